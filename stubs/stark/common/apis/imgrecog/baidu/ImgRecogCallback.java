package stark.common.apis.imgrecog.baidu;

import stark.common.apis.baidu.bean.BdAiImgRet;

/** Stand-in for the app framework's image recognition answer. */
public interface ImgRecogCallback {
    void onResult(boolean success, String msg, BdAiImgRet result);
}
