/*
 * Builds Retrofit-backed ApiService proxies for two hosts through one process-wide ApiClient, and
 * all of them share one lazily created Gson. getInstance hands out the single ApiClient. Each call
 * to getApiService or getAltApiService builds a fresh OkHttpClient carrying logging and
 * ParamSignInterceptor, then a new Retrofit bound to the chosen base URL. The apiService field
 * keeps only the proxy built most recently, so the two getters replace each other's result there.
 */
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
     * Volatile, so the double-checked read in getInstance sees a fully constructed object when
     * another thread created it.
     */
    public volatile static ApiClient instance;
    public ApiService apiService;

    public static ApiClient getInstance() {
        // The outer check skips locking once the instance exists. The inner check, under the class
        // lock, stops two threads that both saw null from each creating an instance.
        if (null == instance) {
            synchronized (ApiClient.class) {
                if (null == instance) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    private Gson buildRetrofit() {
        // Created on first use and then reused by every later Retrofit build. Lenient mode accepts
        // loosely formed JSON, and with HTML escaping off, characters such as < and = are written
        // as they are.
        if (null == retrofit) {
            GsonBuilder builder = new GsonBuilder();
            builder.setLenient();
            builder.disableHtmlEscaping();
            retrofit = builder.create();
        }
        return retrofit;
    }

    @NonNull
    private OkHttpClient buildHttpClient() {
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        // Request and response bodies are logged in full only in debug builds; release builds log
        // nothing.
        logging.setLevel(app.core.BuildConfig.DEBUG
                ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY
                : okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        ParamSignInterceptor interceptor = new ParamSignInterceptor();
        // Application interceptors run in the order they are added, so the logger sees each
        // request before ParamSignInterceptor adds the signature headers and the extra query
        // parameters.
        return new OkHttpClient.Builder().retryOnConnectionFailure(true)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addInterceptor(interceptor)
                .build();
    }

    public ApiService getApiService() {
        OkHttpClient okHttpClient = buildHttpClient();
        String baseUrl = ServerConfig.apiHost;
        // The scalars converter is registered ahead of Gson, so String bodies and String results
        // go through it and other types fall through to Gson. The RxJava adapter lets service
        // methods return rx Observables.
        apiService = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(buildRetrofit()))
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build()
                .create(ApiService.class);
        return apiService;
    }

    public ApiService getAltApiService() {
        OkHttpClient okHttpClient = buildHttpClient();
        // A "/" is appended here because Retrofit requires a base URL ending in a slash, whereas
        // apiHost is used unchanged in getApiService.
        String baseUrl = ServerConfig.wwwHost + "/";
        apiService = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(buildRetrofit()))
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build()
                .create(ApiService.class);
        return apiService;
    }
}
