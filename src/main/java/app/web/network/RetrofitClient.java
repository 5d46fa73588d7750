/*
 * Builds Retrofit services over one shared OkHttp client. createService combines a base URL, that
 * client, a Gson converter with a fixed date format and the RxJava 2 adapter. The client's
 * interceptor picks cache or network per request from a custom header and stamps the ParamsHolder
 * params on as headers.
 */
package app.web.network;

import com.talderex.more.base_utils.Params;

import app.common.util.ParamsHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.ObservableTransformer;

import kotlin.text.StringsKt;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {

    /**
     * Base url of request
     */
    public static String baseUrl = "https://api.app.example";

    private static OkHttpClient client = createClient();

    private static final Gson gson;

    public static final <T> ObservableTransformer<com.talderex.more.base_http.Response<T>, T> responseTransformer() {
        return (ObservableTransformer) SchedulerTransformer.INSTANCE;
    }

    /**
     * Reads baseUrl at each call, so changing it affects only services created afterwards; all of
     * them share the client built at class initialization.
     */
    public static final <S> S createService(final Class<S> serviceClass) {
        return createService(serviceClass, baseUrl, client);
    }

    /**
     * Builds a fresh Retrofit per call; passing a different url or client lets a caller step
     * outside the shared defaults.
     */
    public static final <S> S createService(final Class<S> serviceClass, String url, OkHttpClient client) {
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(url);
        builder.client(client);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build().create(serviceClass);
    }

    public static final OkHttpClient createClient() {

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connection setup may take 10 seconds, each write or read 30.
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        // The logging interceptor is configured but never added to the client
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        final Interceptor interceptor = new Interceptor() {

            @Override
            public Response intercept(final Interceptor.Chain chain) throws IOException {

                final Request request = chain.request();
                final Request.Builder requestBuilder = request.newBuilder();
                // A custom header named cache selects the policy, and it is left on the outgoing
                // request.
                String cacheHeader = request.header("cache");

                boolean empty;
                // A missing or blank "cache" header counts as empty.
                if (cacheHeader != null && !StringsKt.isBlank(cacheHeader)) {
                    empty = false;
                } else {
                    empty = true;
                }

                CacheControl cacheControl;
                // Requests without the header go to the network; requests with it use the cache.
                if (empty) {
                    cacheControl = CacheControl.FORCE_NETWORK;
                } else {
                    cacheControl = CacheControl.FORCE_CACHE;
                }
                requestBuilder.cacheControl(cacheControl);
                // Params are read on every request, so header values follow the current
                // ParamsHolder state rather than the state at client creation.
                final Params params = ParamsHolder.INSTANCE.getParams();
                addHeaders(requestBuilder, params);
                final Request newRequest = requestBuilder.build();
                return chain.proceed(newRequest);
            }
        };
        builder.addInterceptor(interceptor);
        return builder.build();
    }

    public static final void addHeaders(final Request.Builder builder, final Params params) {
        RetrofitClient.putHeaders(builder, params);
    }

    private static void putHeaders(final Request.Builder builder, final Params params) {
        // header replaces any existing value with the same name; a null value from params would
        // make OkHttp throw.
        builder.header("accessToken", params.getToken());

        builder.header("channelID", params.getChannelID());

        builder.header("version", String.valueOf(params.getVersion()));

        builder.header("bundle", params.getBundle());

        builder.header("uniqueID", params.getUniqueID());

        builder.header("device", params.getDevice());

        // Content-Type is set as a request header on every call, replacing any header of that name
        // already present.
        builder.header("Content-Type", "application/json;charset=UTF-8");
    }

    public static final Gson getGson() {
        return gson;
    }

    static {
        final GsonBuilder builder = new GsonBuilder();
        // This pattern governs how Date fields are written and parsed, both by the Retrofit
        // converter and by ParamsJson.toJson.
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        gson = builder.create();
    }
}
