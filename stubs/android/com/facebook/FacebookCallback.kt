// Stand-in for the Facebook SDK (a sign-in service, not rebuilt): only the members the login screen calls.
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}
