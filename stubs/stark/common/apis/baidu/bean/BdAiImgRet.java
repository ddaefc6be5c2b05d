package stark.common.apis.baidu.bean;

import java.util.List;

/** Stand-in for Baidu's image recognition response. */
public class BdAiImgRet {
    public int error_code;
    public String error_msg;
    public List<Item> result;

    public String getError_msg() {
        return error_msg;
    }

    public static class Item {
        public String keyword;
        public double score;
        public String root;
    }
}
