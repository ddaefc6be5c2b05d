/*
 * At process start, initialises the utility library with this application, then runs startup task
 * type 1.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.StartupTask;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This runs first, so code that later calls Utils.getApp, such as WallpaperSetTask, gets
        // this application.
        Utils.init(this);
        new StartupTask(this, true, 1).run();
    }
}
