package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the app framework's downloader: fetches a url with OkHttp into a new file of the
 * app's download folder and reports to the callback on the main thread.
 */
public final class Downloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static int sNextId;

    public interface ICallback {
        void onStart(int id);

        void onProgress(long soFar, long total, int id);

        void onComplete(Uri uri);

        void onFail(FailCause failCause);
    }

    private final File dir;
    private String url;

    private Downloader(Context context) {
        dir = new File(context.getFilesDir(), "download");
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
        callback.onStart(id);
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HANDLER.post(() -> callback.onFail(new FailCause(String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (InputStream in = response.body().byteStream()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    dir.mkdirs();
                    File file = File.createTempFile("download", null, dir);
                    long size = Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    HANDLER.post(() -> {
                        callback.onProgress(size, size, id);
                        callback.onComplete(Uri.fromFile(file));
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
