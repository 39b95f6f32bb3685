package com.android.dosa.utils

import android.content.Context

/**
 * Image helper provided by AppModule; nothing calls a member of it yet.
 */
class ImageUtils(private val context: Context)
