/*
 * Forwards a business-license OCR response to an OcrCallback. It passes null when the request
 * failed and the BdAiOcrBusinessLicenseRet as received otherwise.
 */
package app.api;

import stark.common.apis.OcrCallback;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * 百度AI-OCR营业执照回调监听
 */
public final class BdAiOcrLicenseObserver implements BaseApi.IObserverCallback {
    public final OcrCallback callback;

    public BdAiOcrLicenseObserver(OcrCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        // The cast runs first, so a non-null result of another type throws ClassCastException
        // whether or not the request succeeded.
        BdAiOcrBusinessLicenseRet data = (BdAiOcrBusinessLicenseRet) result;
        if (!success) {
            callback.onResult(false, msg, null);
        } else {
            callback.onResult(success, msg, data);
        }
    }
}
