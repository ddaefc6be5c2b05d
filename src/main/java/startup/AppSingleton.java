package startup;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.PreviewDownloadCallback;

/**
 * The app-wide instance holds the crash monitor. Made with an owner and a type, it is instead the
 * outcome callback of that owner's job; type 22 is PreviewDownloadCallback's wallpaper setting.
 */
public final class AppSingleton {
    public static AppSingleton instance;
    public Object monitor;
    public final Object owner;
    public final int type;

    public AppSingleton(Context context) {
        this(context, 0);
        monitor = new Monitor();
    }

    public AppSingleton(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public void accept(boolean success) {
        if (type == 22) {
            ((PreviewDownloadCallback) owner).activity.dismissDialog();
            ToastUtils.showShort(success ? "壁纸设置成功" : "壁纸设置失败");
        }
    }
}
