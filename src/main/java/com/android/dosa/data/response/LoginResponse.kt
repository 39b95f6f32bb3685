package com.android.dosa.data.response

/**
 * The login response POJO.
 */
data class LoginResponse(
    var data: Data,
    var msgDetail: String,
    var status: Int
)
