// Stand-in for the Facebook SDK (a sign-in service, not rebuilt): signs in the local identity of the
// facebook.me setting at once, and fails when no identity is set.
package com.facebook.login

import android.app.Activity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.LocalIdentity

class LoginManager private constructor() {

    private var callback: FacebookCallback<LoginResult>? = null

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) {
        val me = LocalIdentity.me()
        if (me == null) {
            callback?.onError(FacebookException("No Facebook identity is set"))
        } else {
            val userId = me.getString("id")
            callback?.onSuccess(LoginResult(AccessToken("local-$userId", userId)))
        }
    }

    companion object {
        private val instance = LoginManager()
        fun getInstance(): LoginManager = instance
    }
}
