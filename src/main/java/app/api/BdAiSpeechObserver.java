/*
 * Forwards a speech-recognition response to a SpeechRecCallback. It passes null on request failure
 * and the BdAiSpeechRet unchanged on success, without inspecting its content.
 */
package app.api;

import speechrec.SpeechRecCallback;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * 百度AI-语音类回调监听
 */
public final class BdAiSpeechObserver implements BaseApi.IObserverCallback {
    public final SpeechRecCallback callback;

    public BdAiSpeechObserver(SpeechRecCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        // A non-null result of another type throws here before any branch runs.
        BdAiSpeechRet data = (BdAiSpeechRet) result;
        if (!success) {
            callback.onResult(false, msg, null);
        } else {
            callback.onResult(success, msg, data);
        }
    }
}
