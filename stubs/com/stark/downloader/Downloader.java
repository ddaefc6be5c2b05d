package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the app framework's downloader: fetches a url with OkHttp into the app's download
 * folder and reports to the callback on the main thread.
 */
public final class Downloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static int sNextId;

    public interface ICallback {
        void onStart(int id);

        void onProgress(long soFar, long total, int id);

        void onComplete(Uri uri);

        void onFail(FailCause failCause);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url;

    private Downloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public void start(ICallback callback) {
        int id = ++sNextId;
        handler.post(() -> callback.onStart(id));
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onFail(new FailCause(String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    ResponseBody body = r.body();
                    File dir = new File(context.getFilesDir(), "download");
                    dir.mkdirs();
                    String name = r.request().url().pathSegments().get(r.request().url().pathSize() - 1);
                    File file = new File(dir, name.isEmpty() ? "file_" + id : name);
                    long total = body.contentLength(), soFar = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                        for (int n; (n = in.read(buffer)) > 0; soFar += n) {
                            out.write(buffer, 0, n);
                        }
                    }
                    long done = soFar;
                    handler.post(() -> {
                        callback.onProgress(done, total, id);
                        callback.onComplete(Uri.fromFile(file));
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
