/*
 * Runnable whose work depends on taskType. Type 0 handles a permission result on a
 * MyDrawingBookActivity. Any other value runs process startup: it opens the log database, attaches
 * a new log cache, posts main-process initialisation and, when success is true, creates the
 * AppSingleton if needed and starts its monitor once.
 */
package flc.ast.activity;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.api.plugin.xj_2;

import crashlog.LogDbHelper;
import crashlog.LogStorage;
import crashsdk.SdkEnv;
import logcache.LogCache;
import startup.AppSingleton;
import startup.MainProcessInit;
import startup.Monitor;
import startup.MonitorStarter;
import sysutil.ProcessUtil;

public final class StartupTask implements Runnable {
    public final int taskType;
    public final Context context;
    public final boolean success;

    public StartupTask(Context context, boolean success, int taskType) {
        this.taskType = taskType;
        this.context = context;
        this.success = success;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // The cast assumes that callers passing type 0 supply a MyDrawingBookActivity as
                // the context.
                MyDrawingBookActivity activity = (MyDrawingBookActivity) this.context;
                activity.mDataBinding.btnPermission.performClick();
                // When success is false, a toast is shown and initData is skipped, so data loads
                // only after success.
                if(!success) {
                    ToastUtils.showShort(2131755638);
                } else {
                    activity.initData();
                }
                return;
            default:
                LogStorage storage = LogStorage.getInstance();
                try {
                    // A failure to open the database is swallowed, and storage.logCache is still
                    // replaced below.
                    storage.database = new LogDbHelper(new xj_2(context), "npth_log.db", null, 1).getWritableDatabase();
                } catch (Throwable e) {
                }
                storage.logCache = new LogCache();
                boolean runInit = true;
                try {
                    // if reading the config fails, the init below still runs
                    Object settings = SdkEnv.config.settings;
                    // Init is skipped only when the process name can be read and differs from the
                    // package name, which happens in a secondary process.
                    if (!ProcessUtil.getProcessName().equals(context.getPackageName())) {
                        runInit = false;
                    }
                } catch (Exception e) {
                }
                if (runInit) {
                    MainProcessInit init = new MainProcessInit();
                    init.context = context;
                    // A zero delay still queues init on the main handler instead of running it
                    // here, so it runs after the current main-thread message.
                    ProcessUtil.getMainHandler().postDelayed(init, 0);
                }
                if (this.success) {
                    // Double-checked locking ensures that only one AppSingleton is created when
                    // several tasks race, and later calls skip the lock.
                    if (AppSingleton.instance == null) {
                        synchronized (AppSingleton.class) {
                            if (AppSingleton.instance == null) {
                                AppSingleton.instance = new AppSingleton(this.context);
                            }
                        }
                    }
                    Monitor monitor = (Monitor) AppSingleton.instance.monitor;
                    // The started flag keeps the monitor from being started a second time by later
                    // runs.
                    if (!monitor.started) {
                        new MonitorStarter(monitor);
                        monitor.started = true;
                    }
                }
                return;
        }
    }
}
