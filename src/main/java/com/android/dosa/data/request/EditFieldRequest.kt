/*
 * Carries profile and password edits; text fields default to empty strings, while telephone
 * defaults to null.
 */
package com.android.dosa.data.request

data class EditFieldRequest(
    var confirm_password: String = "",
    var first_name: String = "",
    var last_name: String = "",
    var old_password: String = "",
    var password: String = "",
    var telephone: String? = null,
    var email: String= ""
)
