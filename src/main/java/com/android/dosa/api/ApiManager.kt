/*
 * Builds a RestService whose calls return RxJava 2 Observables and parse JSON bodies with Moshi.
 * Requests go to the ApiConstants base URL through an OkHttpClient that logs each request briefly
 * and waits up to 60 seconds to connect or read.
 */
package com.android.dosa.api

import com.android.dosa.constants.ApiConstants

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiManager {

    /**
     * Nothing is cached here. Every call builds a new Retrofit and a new OkHttpClient with its own
     * connection pool, and reads BASE_URL again.
     */
    fun create(): RestService {

        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create())
            .baseUrl(ApiConstants.BASE_URL)
            .client(getClient())
            .build()

        return retrofit.create(RestService::class.java)
    }

    private fun getClient(): OkHttpClient {

        val interceptor = HttpLoggingInterceptor()
        // Only the request line and status are logged, so tokens and passwords stay out of the log
        interceptor.level = HttpLoggingInterceptor.Level.BASIC

        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.interceptors().add(interceptor)
        clientBuilder.readTimeout(60, TimeUnit.SECONDS)
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS)

        return clientBuilder.build()

    }
}
