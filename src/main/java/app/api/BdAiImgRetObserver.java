/*
 * Forwards a BdAiImgRet result to an OcrCallback. It passes null when the request failed and the
 * body unchanged otherwise, without checking error_msg.
 */
package app.api;

import stark.common.apis.OcrCallback;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * 百度AI-图像结果回调监听
 */
public final class BdAiImgRetObserver implements BaseApi.IObserverCallback {
    public final OcrCallback callback;

    public BdAiImgRetObserver(OcrCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        // A non-null result of any other type throws ClassCastException here, before the callback
        // runs.
        BdAiImgRet data = (BdAiImgRet) result;
        if (!success) {
            callback.onResult(false, msg, null);
        } else {
            callback.onResult(success, msg, data);
        }
    }
}
