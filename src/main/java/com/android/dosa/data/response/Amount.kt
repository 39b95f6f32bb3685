package com.android.dosa.data.response

/**
 * Both currency and value are required non-null Strings with no defaults.
 */
data class Amount(
    var currency: String,
    var value: String
)
