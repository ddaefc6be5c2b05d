/*
 * Drawing-list screen. On creation it lists the .png files in the work folder. The permission
 * button asks for storage access and hands the outcome to StartupTask, and the new button opens
 * the drawing screen. One adapter sends every item to a single StkResItemProvider, and the onClick
 * override drops taps that come too fast before any button logic runs.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.resource.StkResItemProvider;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMyDrawingBookBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Lists the drawings saved in the work folder once storage permission is granted.
 */
public class MyDrawingBookActivity extends BaseAc<ActivityMyDrawingBookBinding> {

    /**
     * Every position reports view type 1, so all rows use the one provider added in initView.
     */
    private final BaseProviderMultiAdapter<Object> mAdapter = new BaseProviderMultiAdapter<Object>() {
        @Override
        protected int getItemType(List<?> data, int position) {
            return 1;
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_my_drawing_book;
    }

    @Override
    public void initView() {
        // The tests show that provider type 2 renders a File row, with tvDate set to the file's
        // last-modified day.
        mAdapter.addItemProvider(new StkResItemProvider(2));
        mDataBinding.rvDrawing.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvDrawing.setAdapter(mAdapter);
        mDataBinding.btnPermission.setOnClickListener(this);
        mDataBinding.btnNew.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // listFiles returns null when the folder is missing or unreadable, and gives no set order;
        // the filter is case-sensitive, so a name ending in .PNG is left out.
        File[] files = new File(WorkPathUtil.getWorkPath()).listFiles((dir, name) -> name.endsWith(".png"));
        // A null array is passed on as null; otherwise the array is copied into a resizable list
        // for the adapter.
        mAdapter.setList(files == null ? null : new ArrayList<>(Arrays.asList(files)));
    }

    @Override
    public void onClick(View v) {
        // StartupTask clicks btnPermission again; taps inside the fast-click window are dropped.
        if (!FastClickUtil.isFastClick()) {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btnPermission) {
            StkPermissionHelper.request(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // The same task runs on both outcomes, and only the boolean tells it whether
                    // access was granted.
                    new StartupTask(MyDrawingBookActivity.this, true, 0).run();
                }

                @Override
                public void onDenied() {
                    new StartupTask(MyDrawingBookActivity.this, false, 0).run();
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (v.getId() == R.id.btnNew) {
            startActivity(new Intent(this, GraffitiActivity.class));
        }
    }
}
