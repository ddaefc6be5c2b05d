/*
 * Binds one adapter row kind per instance. viewType is fixed at construction and selects both the
 * layout in getLayoutId and how convert fills it. Items are cast per kind to StkResBeanExtraData,
 * an Integer drawable id, a File or a String URL, and to StkResBean otherwise. getItemViewType
 * returns 1 for every viewType.
 */
package app.resource;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import flc.ast.R;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;

public final class StkResItemProvider extends BaseItemProvider {
    /**
     * Values 0 to 5 pick a specific layout and binding, and any other value uses the thumbnail
     * layout and the default branch.
     */
    public final int viewType;

    public StkResItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        switch (viewType) {
            case 0:
                // The item must be a StkResBeanExtraData, though only StkResBean getters are used.
                StkResBean resBean = (StkResBeanExtraData) item;

                ImageView iv = helper.getView(R.id.iv);
                Glide.with(context).load(resBean.getThumbUrl()).into(iv);

                // The praise count is drawn at random on every bind, so a row scrolled back into
                // view can show a different number.
                helper.setText(R.id.tvPraiseNum, MathUtil.randomInt(99, 999) + context.getString(R.string.vip_praise));
                helper.setText(R.id.tvName, resBean.getName());
                helper.setText(R.id.tvDesc, resBean.getDesc());
                break;
            case 1:
                // Here the item is a drawable resource id, not a bean.
                helper.setImageResource(R.id.iv, (Integer) item);
                break;
            case 2:
                File file = (File) item;

                ImageView fileIv = helper.getView(R.id.iv);
                Glide.with(context).load(file.getPath()).into(fileIv);

                // The file's last-modified time is shown as year/month/day separated by slashes.
                helper.setText(R.id.tvDate, TimeUtil.timeByPattern(file.lastModified(), "yyyy/MM/dd"));
                break;
            case 3:
                StkResBean textBean = (StkResBeanExtraData) item;

                ImageView textIv = helper.getView(R.id.iv);
                Glide.with(context).load(textBean.getThumbUrl()).into(textIv);

                helper.setText(R.id.tvName, textBean.getName());
                helper.setText(R.id.tvDesc, textBean.getDesc());
                break;
            case 4:
                StkResBean picBean = (StkResBeanExtraData) item;

                ImageView picIv = helper.getView(R.id.iv);
                Glide.with(context).load(picBean.getThumbUrl()).into(picIv);

                helper.setText(R.id.tvName, picBean.getName());
                helper.setText(R.id.tvPraiseNum, context.getString(R.string.asterisk_key) + MathUtil.randomInt(999, 9999));
                // Falls back to the name when the description is null or empty.
                helper.setText(R.id.tvDesc, TextUtils.isEmpty(picBean.getDesc()) ? picBean.getName() : picBean.getDesc());
                // Strip the surrounding brackets of the list's string form
                String tag = picBean.getTagNameList().toString();
                // For example, tags [a, b] print as "[a, b]" and show as "a, b", while an empty
                // list prints "[]" and shows an empty string.
                helper.setText(R.id.tvTag, tag.substring(1, tag.length() - 1));
                break;
            case 5:
                String url = (String) item;

                ImageView urlIv = helper.getView(R.id.iv);
                Glide.with(context).load(url).into(urlIv);
                break;
            default:
                // A plain StkResBean is enough here because only the thumbnail URL is read.
                StkResBean thumbBean = (StkResBean) item;

                ImageView thumbIv = helper.getView(R.id.iv);
                Glide.with(context).load(thumbBean.getThumbUrl()).into(thumbIv);
                break;
        }
    }

    @Override
    public int getItemViewType() {
        // Every branch returns 1, so all providers built from this class share one item view type.
        switch (viewType) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        // Each layout must contain the view ids that the matching convert branch sets, such as
        // R.id.iv in every case.
        switch (viewType) {
            case 0:
                return R.layout.item_home_preset_top;
            case 1:
                return R.layout.item_home;
            case 2:
                return R.layout.item_top_head;
            case 3:
                return R.layout.item_top_laugh;
            case 4:
                return R.layout.item_top_pic;
            case 5:
                return R.layout.item_fragment_home_item;
            default:
                return R.layout.item_top_thumb;
        }
    }
}
