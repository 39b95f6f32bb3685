/*
 * Login payload; device fields start prefilled, while email and password stay null until assigned.
 */
package com.android.dosa.data.request

data class LoginRequest(
    var device_token: String = "123456",
    var device_type: String? = "android",
    var email: String? = null,
    var password: String? = null
)
