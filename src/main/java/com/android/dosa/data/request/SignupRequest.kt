/*
 * Carries the account details for sign-up; the device fields default to fixed values and the rest
 * stay null until set.
 */
package com.android.dosa.data.request

data class SignupRequest(
    var device_token: String? = "123456",
    var device_type: String? = "android",
    var email: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var password: String? = null,
    var telephone: String? = null
)
