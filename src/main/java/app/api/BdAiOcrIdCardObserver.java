/*
 * Forwards an ID-card OCR response to an OcrCallback. It passes null on request failure and
 * otherwise the BdAiOcrIdCardRet unchanged, with no check of its error fields.
 */
package app.api;

import stark.common.apis.OcrCallback;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * 百度AI-OCR身份证回调监听
 */
public final class BdAiOcrIdCardObserver implements BaseApi.IObserverCallback {
    public final OcrCallback callback;

    public BdAiOcrIdCardObserver(OcrCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        // The cast runs before the success check, so a wrong non-null type throws even on failure.
        BdAiOcrIdCardRet data = (BdAiOcrIdCardRet) result;
        if (!success) {
            callback.onResult(false, msg, null);
        } else {
            callback.onResult(success, msg, data);
        }
    }
}
