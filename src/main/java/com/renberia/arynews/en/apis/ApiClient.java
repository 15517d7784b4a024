package com.renberia.arynews.en.apis;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the news back end. Every client is built on BASE_URL at the time of the
 * call, so pointing BASE_URL at another host (a local back end for runs and tests) moves them all.
 */
public class ApiClient {
    public static String BASE_URL = "https://urdu.portal.example/";

    public static Retrofit getCatClient() {
        return getClient();
    }

    public static Retrofit getMenuClient() {
        return getClient();
    }

    public static Retrofit getSportsClient() {
        return getClient();
    }

    public static Retrofit getProgramsClient() {
        return getClient();
    }

    private static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
