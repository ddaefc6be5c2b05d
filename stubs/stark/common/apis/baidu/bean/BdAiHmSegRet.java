package stark.common.apis.baidu.bean;

/** Stand-in for Baidu's body segmentation response. */
public class BdAiHmSegRet {
    public int error_code;
    public String error_msg;
    public String labelmap;
    public String foreground;

    public String getError_msg() {
        return error_msg;
    }
}
