package app.api;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class ApiClient {
    public Gson retrofit;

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
    private Gson buildRetrofit() {
        if (null == retrofit) {
            GsonBuilder builder = new GsonBuilder();
            builder.gD();
            builder._C();
            retrofit = builder.create();
        }
        return retrofit;
    }

    @NonNull
    private OkHttpClient buildHttpClient() {
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        logging.a(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        ParamSignInterceptor interceptor = new ParamSignInterceptor();
        // Connect timeout is 10 s, read and write 30 s. Logging runs before the signing
        // interceptor, so the logged request is the unsigned one.
        return new OkHttpClient.Builder().be(true)
                .B(10L, TimeUnit.SECONDS)
                .D(30L, TimeUnit.SECONDS)
                .E(30L, TimeUnit.SECONDS)
                .a(logging)
                .a(interceptor)
                .build();
    }

    public ApiService getApiService() {
        OkHttpClient okHttpClient = buildHttpClient();
        String baseUrl = ServerConfig.apiHost;
        // Each call builds a new client and service and overwrites apiService. After
        // getAltApiService runs, the field holds the wwwHost service.
        apiService = new Retrofit.Builder()
                .b(okHttpClient)
                .a(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .a(retrofit2.converter.gson.GsonConverterFactory.a(buildRetrofit()))
                .a(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .Nf(baseUrl)
                .build()
                .g(ApiService.class);
        return apiService;
    }

    public ApiService getAltApiService() {
        OkHttpClient okHttpClient = buildHttpClient();
        String baseUrl = ServerConfig.wwwHost;
        apiService = new Retrofit.Builder()
                .b(okHttpClient)
                .a(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .a(retrofit2.converter.gson.GsonConverterFactory.a(buildRetrofit()))
                .a(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .Nf(baseUrl)
                .build()
                .g(ApiService.class);
        return apiService;
    }
}
