package stark.common.basic.retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the app framework's Retrofit holder. The system property stk.api.server (such as
 * http://127.0.0.1:8080) points every base URL's scheme, host and port at that server.
 */
public abstract class BaseApiSub {
    private Object mApiService;

    public abstract Object createApiService();

    public abstract OkHttpClient setClient();

    public synchronized Object getApiService() {
        if (mApiService == null) {
            mApiService = createApiService();
        }
        return mApiService;
    }

    protected Retrofit initRetrofit(String baseUrl) {
        HttpUrl url = HttpUrl.get(baseUrl);
        String server = System.getProperty("stk.api.server");
        if (server != null) {
            HttpUrl to = HttpUrl.get(server);
            url = url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }
        OkHttpClient client = setClient();
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client == null ? new OkHttpClient() : client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
