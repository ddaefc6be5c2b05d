package stark.common.apis.baidu.bean;

import java.util.Map;

/** Stand-in for Baidu's ID card OCR response: each field's recognised words. */
public class BdAiOcrIdCardRet {
    public int error_code;
    public String error_msg;
    public Map<String, Words> words_result;

    public static class Words {
        public String words;
    }
}
