package stark.common.bean;

import java.util.List;

/** Stand-in for the app framework's resource item, filled from the server's JSON by Gson. */
public class StkResBean {
    private String name;
    private String desc;
    private String url;
    private String thumbUrl;
    private List<String> tagNameList;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }
}
