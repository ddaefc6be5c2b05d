package flc.ast;

import android.app.Application;

import flc.ast.activity.StartupTask;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new StartupTask(this, true, 1).run();
    }
}
