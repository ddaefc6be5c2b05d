/*
 * Builds one shared Retrofit service for the image-classify REST endpoints. createApiService sets
 * the fixed base URL and types the service as BdAiHumanService, and ourInstance holds the single
 * instance.
 */
package app.api;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiHumanService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiHumanApi extends BaseApiSub {
    public static final BdAiHumanApi ourInstance = new BdAiHumanApi();

    @Override
    public Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/")
                .create(BdAiHumanService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
