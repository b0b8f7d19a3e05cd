/*
 * Declares a Retrofit GET endpoint that returns a list of AdsModel entries, along with a shared
 * Gson and a ready-built service instance that uses it.
 */
package com.bravitia.flash.mirror.apiAds;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface ApiService {
    @GET("getid/ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX/")
    Call<List<AdsModel>> callAdsSplash();

    Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

/**
 * The base URL comes from the ads.server system property and falls back to the fixed address when
 * that property is unset. Retrofit rejects base URLs that lack a trailing slash.
 */
ApiService apiService = new Retrofit.Builder()
        .baseUrl(System.getProperty("ads.server", "http://203.0.113.10/api/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build().create(ApiService.class);



}
