package stark.common.apis.baidu.bean;

import java.util.List;

/** Stand-in for Baidu's short speech recognition response. */
public class BdAiSpeechRet {
    public int err_no;
    public String err_msg;
    public List<String> result;
}
