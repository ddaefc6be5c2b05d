/*
 * Builds one shared Retrofit service for speech requests from its own base URL, typed as
 * BdAiSpeechService. BdAiSpeechRecTask reaches it through ourInstance.
 */
package app.api;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiSpeechApi extends BaseApiSub {
    public static final BdAiSpeechApi ourInstance = new BdAiSpeechApi();

    @Override
    public Object createApiService() {
        return initRetrofit("https://vop.baidu.com/")
                .create(BdAiSpeechService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
