package stark.common.apis;

import stark.common.apis.baidu.bean.BdAiHmSegRet;

/** Stand-in for the app framework's body segmentation answer. */
public interface HumanSegCallback {
    void onResult(boolean success, String msg, BdAiHmSegRet result);
}
