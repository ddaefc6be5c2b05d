package speechrec;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

/** Stand-in for the app framework's speech recognition answer. */
public interface SpeechRecCallback {
    void onResult(boolean success, String msg, BdAiSpeechRet result);
}
