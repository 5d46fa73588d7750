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

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shared client and services; gson is also used by ParamsJson.
 */
public final class RetrofitClient {

    /**
     * Base url of request
     */
    public static String baseUrl = "https://api.app.example";

    /**
     * Created once at class load and reused by createService(Class).
     */
    private static OkHttpClient client = createClient();

    private static final Gson gson;

    /**
     * Returns the one shared SchedulerTransformer, cast to the caller's T; the cast is unchecked.
     */
    public static final <T> ObservableTransformer<com.talderex.more.base_http.Response<T>, T> responseTransformer() {
        final SchedulerTransformer instance = SchedulerTransformer.INSTANCE;
        return (ObservableTransformer) instance;
    }

    /**
     * Reads baseUrl on each call, so changing it affects only services created afterwards.
     */
    public static final <S> S createService(final Class<S> serviceClass) {
        return createService(serviceClass, baseUrl, client);
    }

    /**
     * Each call builds a new service instance around the given url and client.
     */
    public static final <S> S createService(final Class<S> serviceClass, String url, OkHttpClient client) {
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(url);
        builder.client(client);
        final GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        final RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        final Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }

    public static final OkHttpClient createClient() {

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Three timeouts are set: 10 s, then 30 s and 30 s.
        final long to = 10L;
        final java.util.concurrent.TimeUnit seconds = TimeUnit.SECONDS;
        builder.connectTimeout(to, seconds);
        final long to2 = 30L;
        final java.util.concurrent.TimeUnit unit = TimeUnit.SECONDS;
        builder.writeTimeout(to2, unit);
        final long to3 = 30L;
        final java.util.concurrent.TimeUnit unit2 = TimeUnit.SECONDS;
        builder.readTimeout(to3, unit2);
        // The logging interceptor is configured but never added to the client
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        final HttpLoggingInterceptor.Level body = HttpLoggingInterceptor.Level.BODY;
        logging.setLevel(body);

        // Runs on every request: it picks the cache setting and adds the params headers.
        final Interceptor interceptor = new Interceptor() {

            @Override
            public Response intercept(final Interceptor.Chain chain) throws java.io.IOException {

                final Request request = chain.request();
                final Request.Builder requestBuilder = request.newBuilder();
                String cacheHeader = request.header("cache");
                final CharSequence cs = (CharSequence) cacheHeader;

                boolean empty;
                // A missing or blank "cache" header counts as empty.
                if (cs != null && !StringsKt.isBlank(cs)) {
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
                // Params are fetched per request rather than stored in the client.
                final Params params = ParamsHolder.INSTANCE.getParams();
                addHeaders(requestBuilder, params);
                final Request newRequest = requestBuilder.build();
                Response response = chain.proceed(newRequest);
                return response;
            }
        };
        builder.addInterceptor(interceptor);
        final OkHttpClient okHttpClient = builder.build();
        return okHttpClient;
    }

    public static final void addHeaders(final Request.Builder builder, final Params params) {
        RetrofitClient.putHeaders(builder, params);
    }

    /**
     * Adds the same six params headers plus a fixed JSON Content-Type to every request.
     */
    private static void putHeaders(final Request.Builder builder, final Params params) {
        final String token = params.getToken();
        builder.header("accessToken", token);

        final String source = params.getChannelID();
        builder.header("channelID", source);

        // version is sent in its String.valueOf form.
        final String string = String.valueOf(params.getVersion());
        builder.header("version", string);

        final String bundle = params.getBundle();
        builder.header("bundle", bundle);

        final String unique = params.getUniqueID();
        builder.header("uniqueID", unique);

        final String device = params.getDevice();
        builder.header("device", device);

        final String ct = "application/json;charset=UTF-8";
        builder.header("Content-Type", ct);
    }

    public static final Gson getGson() {
        return gson;
    }

    static {
        // Built once; every converter and ParamsJson share this instance.
        final GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        final Gson created = builder.create();
        gson = created;
    }
}
