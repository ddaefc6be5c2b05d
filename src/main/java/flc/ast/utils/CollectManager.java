/*
 * Each instance reads the saved list once, at construction. Every add or del that changes the list
 * writes the whole list back, so an instance created afterwards sees those changes.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Keeps the collected items in SharedPreferences as JSON; an item is matched by its url.
 */
public class CollectManager {
    public static CollectManager instance;
    private final SPUtils mSp = SPUtils.getInstance("collect");
    /**
     * A missing key yields "[]", an empty list; changes saved later by other instances are not
     * reloaded here.
     */
    private final List<StkResBean> mList = new Gson().fromJson(mSp.getString("list", "[]"),
            new TypeToken<List<StkResBean>>() {}.getType());

    public boolean isCollect(StkResBean bean) {
        return indexOf(bean) >= 0;
    }

    public void add(StkResBean bean) {
        // Duplicates by url are ignored: adding the same item twice stores one entry and saves
        // once.
        if (!isCollect(bean)) {
            mList.add(bean);
            save();
        }
    }

    public void del(StkResBean bean) {
        int index = indexOf(bean);
        if (index >= 0) {
            mList.remove(index);
            save();
        }
    }

    /**
     * Linear scan comparing url strings; returns -1 when none matches.
     */
    private int indexOf(StkResBean bean) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getUrl().equals(bean.getUrl())) {
                return i;
            }
        }
        return -1;
    }

    private void save() {
        mSp.put("list", new Gson().toJson(mList));
    }
}
