/*
 * Gives Dagger a RestService set up the same way as ApiManager.create(): the RxJava 2 call
 * adapter, Moshi JSON conversion, the ApiConstants base URL, and an OkHttpClient with brief
 * logging and 60-second connect and read timeouts. Because it is @Singleton, the service is built
 * once per scoped component, and every later injection reuses it.
 */
package com.android.dosa.api

import android.content.Context

import com.android.dosa.constants.ApiConstants

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Simple module for RestService injection.
 */
@Module
class NetModule(var context: Context?) {
    @Provides
    @Singleton
    fun getRestService(): RestService {
        // The base URL is read here only once, so a dosa.api.url property set after the first
        // injection does not reach the cached service.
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
