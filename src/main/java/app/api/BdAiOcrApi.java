/*
 * Builds one shared Retrofit service rooted at the OCR REST base URL and typed as BdAiOcrService.
 * Callers obtain it through ourInstance.
 */
package app.api;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiOcrService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiOcrApi extends BaseApiSub {
    public static final BdAiOcrApi ourInstance = new BdAiOcrApi();

    @Override
    public Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/")
                .create(BdAiOcrService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
