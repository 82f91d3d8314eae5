/*
 * Builds Retrofit instances for a given base URL on an OkHttp client that runs SignInterceptor on
 * every request. Responses go through the custom call adapter and converter factories.
 */
package app.request;

import retrofit2.Retrofit;

import calladapter.ResponseCallAdapterFactory;

import okhttp3.OkHttpClient;

import config.AgreementUrls;

import converter.ResponseConverterFactory;

 public abstract class RequestFactory {

    /**
     * Returns AgreementUrls' base URL, not a separate key value.
     */
    public static String getAppKey() {
        return AgreementUrls.getBaseUrl();
    }


    public static Retrofit buildRequest(String baseUrl) {
        // Each call creates a new OkHttpClient, so Retrofit instances built here never share a
        // client.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.addInterceptor(new SignInterceptor());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(ResponseCallAdapterFactory.create())
                .addConverterFactory(ResponseConverterFactory.create())
                .build();
    }


}
