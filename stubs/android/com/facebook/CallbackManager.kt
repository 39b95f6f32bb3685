// Stand-in for the Facebook SDK (a sign-in service, not rebuilt): only the members the login screen calls.
package com.facebook

import android.content.Intent

/**
 * The stand-in's sign-in finishes without an activity result, so nothing is handed on here.
 */
class CallbackManager private constructor() {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    object Factory {
        fun create(): CallbackManager = CallbackManager()
    }
}
