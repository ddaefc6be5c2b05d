package crashlog;

import android.database.sqlite.SQLiteDatabase;

import logcache.LogCache;

/** Plain stand-in for the ad SDK's crash-log store: holds its database and cache. */
public final class LogStorage {
    private static final LogStorage INSTANCE = new LogStorage();
    public SQLiteDatabase database;
    public LogCache logCache;

    public static LogStorage getInstance() {
        return INSTANCE;
    }
}
