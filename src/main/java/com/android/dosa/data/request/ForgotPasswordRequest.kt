/*
 * Holds the single email for a password reset, read-only and required at construction.
 */
package com.android.dosa.data.request

data class ForgotPasswordRequest (
    val email:String
)
