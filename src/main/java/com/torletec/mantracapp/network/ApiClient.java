/*
 * Creates a Retrofit client for a service interface at a given base URL, with Gson conversion and
 * basic-auth headers; each call builds a new HTTP client.
 */
package com.torletec.mantracapp.network;

import com.torletec.mantracapp.utilities.Global;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static OkHttpClient client;

    public static <S> S createService(Class<S> serviceClass, String baseUrl) {

        try {
            // Stored in shared static state, so the latest call decides the value other readers
            // see.
            Global.BASE_URL = baseUrl;
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Global.BASE_URL)
                    .client(
                            new OkHttpClient.Builder()
                                    .addInterceptor(new BasicAuthInterceptor("<api-username>", "<api-password>"))
                                    .build()
                    )
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            return retrofit.create(serviceClass);
        } catch(Exception e) {
            return null;
        }

    }
}
