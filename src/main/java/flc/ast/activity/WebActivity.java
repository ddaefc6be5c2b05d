/*
 * Shows one entry from the static sData with a button to collect it. The title comes from the
 * entry's name. The content is a plain web view of its URL when the entry has no extra data, or a
 * WebFragment over the extra data's image list otherwise. The collect icon's selected state
 * mirrors CollectManager.isCollect and is read again after each add or delete. sData must be set
 * before launch.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.CartoonExtra;
import flc.ast.databinding.ActivityWebBinding;
import flc.ast.fragment.WebFragment;
import flc.ast.utils.CollectManager;

import stark.common.basic.base.BaseWebviewFragment;
import stark.common.bean.StkResBeanExtraData;

public class WebActivity extends BaseAc<ActivityWebBinding> {

    public static StkResBeanExtraData<CartoonExtra> sData;
    private CollectManager mManager;

    @Override
    public int onCreate() {
        return R.layout.activity_web;
    }

    /**
     * Static helper for the back button's listener that forwards to the private onBackClicked.
     */
    public static void goBack(WebActivity activity, View v) {
        activity.onBackClicked(v);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        // CollectManager is created lazily on first use and shared through its static instance.
        if (CollectManager.instance == null) {
            CollectManager.instance = new CollectManager();
        }
        mManager = CollectManager.instance;
        mDataBinding.tvTitle.setText(sData.getName());
        mDataBinding.ivBack.setOnClickListener(view -> WebActivity.goBack(this, view));
        mDataBinding.ivCollect.setOnClickListener(this);
        // The starting state comes from the manager, so an entry that was already collected shows
        // as selected.
        mDataBinding.ivCollect.setSelected(mManager.isCollect(sData));
    }

    @Override
    public void initData() {
        Fragment fragment;
        if (sData.getExtraData() == null) {
            Bundle bundle = new Bundle();
            // The page URL is passed to BaseWebviewFragment as a "key_url" argument.
            bundle.putString("key_url", sData.getUrl());
            fragment = new BaseWebviewFragment();
            fragment.setArguments(bundle);
        } else {
            fragment = WebFragment.newInstance(sData.getExtraData().imageList);
        }
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivWebCollect) {
            // The selected state decides the action: a selected icon means the entry is collected,
            // so a click removes it, and an unselected icon adds it.
            if (mDataBinding.ivCollect.isSelected()) {
                mManager.del(sData);
            } else {
                mManager.add(sData);
            }
            // The state is read back from the manager instead of flipped, so the icon follows what
            // add or del actually stored.
            mDataBinding.ivCollect.setSelected(mManager.isCollect(sData));
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

}
