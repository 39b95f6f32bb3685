/*
 * Supplies app-wide helpers built from a single Context, each created once per AppComponent.
 */
package com.android.dosa.module.application

import android.content.Context

import com.android.dosa.utils.AppUtils
import com.android.dosa.utils.ImageUtils
import com.android.dosa.utils.PreferenceManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * mContext is shared by all three providers, so it should be a Context that lives as long as the
 * application.
 */
@Module
class AppModule (private val mContext: Context) {

    @Provides
    @Singleton
    fun getSharedPrefs(): PreferenceManager {
        return PreferenceManager(mContext)
    }

    @Provides
    @Singleton
    fun getImageUtils(): ImageUtils {
        return ImageUtils(mContext)
    }

    @Provides
    @Singleton
    fun getAPpUtils(): AppUtils {
        return AppUtils(mContext)
    }
}
