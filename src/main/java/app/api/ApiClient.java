package app.api;

import c.a.F;

import e.g.c.q;
import e.g.c.r;

import h.M;

import java.util.concurrent.TimeUnit;

import l.x;

public class ApiClient {
    public q retrofit;

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * instance.
     */
    public volatile static ApiClient instance;
    public ApiService apiService;

    public static ApiClient getInstance() {
        if (null == instance) {
            synchronized (ApiClient.class) {
                if (null == instance) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Built once and cached, so both service getters share the same converter object.
     */
    private q buildRetrofit() {
        if (null == retrofit) {
            r builder = new r();
            builder.gD();
            builder._C();
            retrofit = builder.create();
        }
        return retrofit;
    }

    @F
    private M buildHttpClient() {
        h.b.a_2 logging = new h.b.a_2();
        logging.a(h.b.a_2.a_3.BODY);
        ParamSignInterceptor interceptor = new ParamSignInterceptor();
        // Connect timeout is 10 s, read and write 30 s. Logging runs before the signing
        // interceptor, so the logged request is the unsigned one.
        return new M.a_2().be(true)
                .B(10L, TimeUnit.SECONDS)
                .D(30L, TimeUnit.SECONDS)
                .E(30L, TimeUnit.SECONDS)
                .a(logging)
                .a(interceptor)
                .build();
    }

    public ApiService getApiService() {
        M okHttpClient = buildHttpClient();
        String baseUrl = ServerConfig.apiHost;
        // Each call builds a new client and service and overwrites apiService. After
        // getAltApiService runs, the field holds the wwwHost service.
        apiService = new x.a_2()
                .b(okHttpClient)
                .a(l.b.b.c_2.create())
                .a(l.b.a.a_2.a(buildRetrofit()))
                .a(l.a.a.j_2.create())
                .Nf(baseUrl)
                .build()
                .g(ApiService.class);
        return apiService;
    }

    public ApiService getAltApiService() {
        M okHttpClient = buildHttpClient();
        String baseUrl = ServerConfig.wwwHost + "/";
        apiService = new x.a_2()
                .b(okHttpClient)
                .a(l.b.b.c_2.create())
                .a(l.b.a.a_2.a(buildRetrofit()))
                .a(l.a.a.j_2.create())
                .Nf(baseUrl)
                .build()
                .g(ApiService.class);
        return apiService;
    }
}
