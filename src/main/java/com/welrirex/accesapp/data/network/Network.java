package com.welrirex.accesapp.data.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for Routes. BASE_URL is the one setting for the server's address:
 * the API and every image path the server hands out resolve against it.
 */
public class Network {

    public static final String BASE_URL = "http://127.0.0.1:8089/";

    public static Retrofit builder() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Android's default for enqueue() callbacks, named here: Retrofit finds Android by
                // the VM name, which a JVM host such as Robolectric does not carry.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
