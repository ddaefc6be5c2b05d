/*
 * Runs one short-speech recognition request once an access token arrives. onResult builds the
 * audio content type, resolves a device id, uploads the file at audioPath and hands the response
 * to a BdAiSpeechObserver that wraps the same callback. The device id is cached in the
 * process-wide UtilsInternals.udid.
 */
package app.api;

import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsInternals;

import java.io.File;

import auth.AccessTokenCallback;
import okhttp3.RequestBody;

import speechrec.SpeechRecCallback;
import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApi;

public final class BdAiSpeechRecTask implements AccessTokenCallback {
    public final SpeechRecCallback callback;
    public final LifecycleOwner owner;
    public final String audioFormat;
    public final int sampleRate;
    public final String audioPath;

    public BdAiSpeechRecTask(SpeechRecCallback callback, LifecycleOwner owner, String audioFormat, int sampleRate, String audioPath) {
        this.callback = callback;
        this.owner = owner;
        this.audioFormat = audioFormat;
        this.sampleRate = sampleRate;
        this.audioPath = audioPath;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        String accessToken = (String) result;
        // A null or empty token ends the task here, and the token request's flag and message reach
        // the callback with no result.
        if (TextUtils.isEmpty(accessToken)) {
            callback.onResult(success, msg, null);
            return;
        }
        String format = audioFormat;
        // A bare format such as "wav" becomes "audio/wav", and a value already containing "audio/"
        // is kept.
        if (format.indexOf("audio/") < 0) {
            format = "audio/".concat(format);
        }

        // Resolve the cached device id, falling back to the android id or a generated one
        String cuid;
        resolveCuid:
        {
            // Double-checked locking: the second null test inside the lock stops two threads from
            // both generating and saving an id.
            if (UtilsInternals.udid == null) {
                synchronized (UtilsInternals.class) {
                    if (UtilsInternals.udid == null) {
                        // An id saved earlier under KEY_UDID in the "Utils" preferences is reused
                        // before any new id is made.
                        String savedUdid = SPUtils.getInstance("Utils").getString("KEY_UDID", null);
                        if (savedUdid != null) {
                            UtilsInternals.udid = savedUdid;
                            cuid = UtilsInternals.udid;
                            break resolveCuid;
                        }
                        try {
                            String androidId = Settings.Secure.getString(Utils.getApp()
                                    .getContentResolver(), "android_id");
                            // Ignore the well-known shared android id
                            if ("9774d56d682e549c".equals(androidId) || androidId == null) {
                                androidId = "";
                            }
                            if (!TextUtils.isEmpty(androidId)) {
                                cuid = UtilsInternals.saveUdid("2", androidId);
                                break resolveCuid;
                            }
                        } catch (Exception ignored) {
                        }
                        // Reached when the android id is empty or reading it threw, so saveUdid
                        // gets an empty id.
                        cuid = UtilsInternals.saveUdid("9", "");
                        break resolveCuid;
                    }
                }
            }
            // Reached when the id was already cached, either before the lock or by another thread
            // inside it.
            cuid = UtilsInternals.udid;
        }

        // The whole file is the body, and its type travels separately in contentType.
        RequestBody body = RequestBody.create(new File(audioPath), null);
        // For example, "audio/wav" with sampleRate 16000 gives "audio/wav;rate=16000".
        String contentType = format + ";rate=" + sampleRate;
        BaseApi.handleObservable(owner, ((BdAiSpeechService) BdAiSpeechApi.ourInstance.getApiService())
                .shortSpeechRec(contentType, cuid, accessToken, body), new BdAiSpeechObserver(callback));
    }
}
