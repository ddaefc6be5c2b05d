/*
 * Adapts a Retrofit outcome into a HumanSegCallback result. A transport success whose BdAiHmSegRet
 * has a non-empty error_msg is reported as a failure, with that message and the body.
 */
package app.api;

import android.text.TextUtils;

import stark.common.apis.HumanSegCallback;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;

public final class HmSegObserver implements BaseApi.IObserverCallback {
    public final HumanSegCallback callback;

    public HmSegObserver(HumanSegCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        BdAiHmSegRet bdAiHmSegRet = (BdAiHmSegRet) result;
        if (!success) {
            // A failed request forwards only msg, never a body.
            callback.onResult(false, msg, null);
        } else if (!TextUtils.isEmpty(bdAiHmSegRet.getError_msg())) {
            // The service's error text replaces msg, and the body is still passed on.
            callback.onResult(false, bdAiHmSegRet.getError_msg(), bdAiHmSegRet);
        } else {
            callback.onResult(true, msg, bdAiHmSegRet);
        }
    }
}
