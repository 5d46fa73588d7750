package app.web.network;

import com.talderex.more.base_http.Response;
import com.talderex.more.base_utils.Params;

import app.common.util.ParamsHolder;

import f.g.b.f_2;
import f.g.b.g_2;

import g.a.p;

import h.a0.m_2;

import j.a0;
import j.d0;
import j.e_2;
import j.f0;
import j.x;

import java.util.concurrent.TimeUnit;

import n.s;
import n.x.a.h_2;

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
    private static a0 client = createClient();

    private static final f_2 gson;

    /**
     * Returns the one shared SchedulerTransformer, cast to the caller's T; the cast is unchecked.
     */
    public static final <T> p<Response<T>, T> responseTransformer() {
        final SchedulerTransformer instance = SchedulerTransformer.INSTANCE;
        return (p) instance;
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
    public static final <S> S createService(final Class<S> serviceClass, String url, a0 client) {
        final s.b builder = new s.b();
        builder.a(url);
        builder.a(client);
        final n.y.a.a converterFactory = n.y.a.a.a(gson);
        builder.a(converterFactory);
        final h_2 callAdapterFactory = h_2.a();
        builder.a(callAdapterFactory);
        final s retrofit = builder.a();
        return retrofit.a(serviceClass);
    }

    public static final a0 createClient() {

        final a0.a builder = new a0.a();
        // Three timeouts are set: 10 s, then 30 s and 30 s.
        final long to = 10L;
        final java.util.concurrent.TimeUnit seconds = TimeUnit.SECONDS;
        builder.a(to, seconds);
        final long to2 = 30L;
        final java.util.concurrent.TimeUnit unit = TimeUnit.SECONDS;
        builder.c(to2, unit);
        final long to3 = 30L;
        final java.util.concurrent.TimeUnit unit2 = TimeUnit.SECONDS;
        builder.b(to3, unit2);
        // The logging interceptor is configured but never added to the client
        final j.l0.a logging = new j.l0.a(j.l0.a.b.a);
        final j.l0.a.a_2 body = j.l0.a.a_2.BODY;
        logging.a(body);

        // Runs on every request: it picks the cache setting and adds the params headers.
        final x interceptor = new x() {

            @Override
            public f0 a(final x.a chain) {

                final d0 request = chain.T();
                final d0.a requestBuilder = request.g();
                String cacheHeader = request.a("cache");
                final CharSequence cs = (CharSequence) cacheHeader;

                boolean empty;
                // A missing "cache" header, or one that m_2.a flags, counts as empty.
                if (cs != null && !m_2.a(cs)) {
                    empty = false;
                } else {
                    empty = true;
                }

                e_2 cacheControl;
                // Requests without the header get e_2.n; requests with it get e_2.o.
                if (empty) {
                    cacheControl = e_2.n;
                } else {
                    cacheControl = e_2.o;
                }
                requestBuilder.a(cacheControl);
                // Params are fetched per request rather than stored in the client.
                final Params params = ParamsHolder.getParams();
                addHeaders(requestBuilder, params);
                final d0 newRequest = requestBuilder.a();
                f0 response = chain.a(newRequest);
                return response;
            }
        };
        builder.a(interceptor);
        final a0 okHttpClient = builder.a();
        return okHttpClient;
    }

    public static final void addHeaders(final d0.a builder, final Params params) {
        RetrofitClient.putHeaders(builder, params);
    }

    /**
     * Adds the same six params headers plus a fixed JSON Content-Type to every request.
     */
    private static void putHeaders(final d0.a builder, final Params params) {
        final String token = params.getToken();
        builder.a("accessToken", token);

        final String source = params.getChannelID();
        builder.a("channelID", source);

        // version is sent in its String.valueOf form.
        final String string = String.valueOf(params.getVersion());
        builder.a("version", string);

        final String bundle = params.getBundle();
        builder.a("bundle", bundle);

        final String unique = params.getUniqueID();
        builder.a("uniqueID", unique);

        final String device = params.getDevice();
        builder.a("device", device);

        final String ct = "application/json;charset=UTF-8";
        builder.a("Content-Type", ct);
    }

    public static final f_2 getGson() {
        return gson;
    }

    static {
        // Built once; every converter and ParamsJson share this instance.
        final g_2 builder = new g_2();
        builder.a("yyyy-MM-dd hh:mm:ss");
        final f_2 created = builder.a();
        gson = created;
    }
}
