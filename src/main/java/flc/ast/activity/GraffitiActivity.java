/*
 * Drawing screen whose save button shows a progress dialog and then runs GraffitiSaveCallback
 * through RxUtil.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGraffitiBinding;

import stark.common.basic.utils.RxUtil;

public class GraffitiActivity extends BaseAc<ActivityGraffitiBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti;
    }

    @Override
    public void initView() {
        mDataBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btnSave) {
            showDialog("保存中...");
            // The callback is built with this activity, which is what it reports back to.
            RxUtil.create(new GraffitiSaveCallback(this));
        }
    }
}
