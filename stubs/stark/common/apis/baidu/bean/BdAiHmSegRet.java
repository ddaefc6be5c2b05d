package stark.common.apis.baidu.bean;

/** Stand-in for Baidu's body segmentation response. */
public class BdAiHmSegRet {
    public long log_id;
    public int error_code;
    public String error_msg;
    public int person_num;
    public String labelmap;
    public String scoremap;
    public String foreground;

    public String getError_msg() {
        return error_msg;
    }
}
