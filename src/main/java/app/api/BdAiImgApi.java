/*
 * Builds one shared Retrofit service from the image-classify base URL and types it as
 * BdAiImgService. Callers reach it through the static ourInstance rather than constructing it
 * themselves.
 */
package app.api;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiImgService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiImgApi extends BaseApiSub {
    public static final BdAiImgApi ourInstance = new BdAiImgApi();

    @Override
    public Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/")
                .create(BdAiImgService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
