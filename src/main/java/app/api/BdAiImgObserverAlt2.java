/*
 * Turns a Retrofit outcome into an ImgRecogCallback result and marks a response as failed when its
 * BdAiImgRet reports a non-empty error_msg.
 */
package app.api;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogCallback;
import stark.common.basic.retrofit.BaseApi;

/**
 * 百度AI-图像类回调监听
 */
public final class BdAiImgObserverAlt2 implements BaseApi.IObserverCallback {
    public final ImgRecogCallback callback;

    public BdAiImgObserverAlt2(ImgRecogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        BdAiImgRet bdAiImgRet = (BdAiImgRet) result;
        if (!success) {
            // Transport failure: forward msg and drop the result.
            callback.onResult(false, msg, null);
        } else if (!TextUtils.isEmpty(bdAiImgRet.getError_msg())) {
            // Service-level failure: report error_msg in place of msg and keep the body available
            // to the callback.
            callback.onResult(false, bdAiImgRet.getError_msg(), bdAiImgRet);
        } else {
            callback.onResult(true, msg, bdAiImgRet);
        }
    }
}
