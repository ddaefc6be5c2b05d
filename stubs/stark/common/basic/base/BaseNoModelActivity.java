package stark.common.basic.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;

/**
 * Stand-in for the app framework's base screen: sets the layout from onCreate(), binds it with the
 * binding class's static bind(View), then runs initView() and initData(). Clicks go to
 * onClickCallback.
 */
public abstract class BaseNoModelActivity<DB> extends FragmentActivity implements View.OnClickListener {
    public DB mDataBinding;
    private ProgressDialog mDialog;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreate());
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        try {
            Class<?> cls = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mDataBinding = (DB) cls.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    public void showDialog(String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /** The ad slot; ads are not rebuilt, so it stays empty. */
    public void getStartEvent1(ViewGroup container) {
    }
}
