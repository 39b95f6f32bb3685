/*
 * Social sign-in payload whose nullable fields all carry defaults, so callers set only known
 * values; provider id and token start null.
 */
package com.android.dosa.data.request

data class SocialLoginRequest(
    var device_token: String? = "123456",
    var device_type: String? = "android",
    var email: String? = "",
    var provider_id: String? = null,
    var provider_token: String?  = null,
    var login_type: String? = "facebook",
    var first_name: String? = "",
    var google_unique_id:String? = "",
    var last_name: String? = ""
)
