/*
 * Holds email, first and last name, telephone and token, each defaulting to an empty string.
 */
package com.android.dosa.data.response

data class Data(
    var email: String = "",
    var first_name: String = "",
    var last_name: String = "",
    var telephone: String = "",
    var token: String = ""
)
