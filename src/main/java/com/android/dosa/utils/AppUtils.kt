package com.android.dosa.utils

import android.app.Activity
import android.content.Context

/**
 * Screen helpers that need a context.
 */
class AppUtils(private val context: Context) {

    /**
     * Hides the keyboard of the focused view, so a progress spinner that follows is not covered.
     */
    fun hideSoftKeyboard(activity: Activity) {
        activity.currentFocus?.let { Extensions.hideKeyboard(it) }
    }
}
