/*
 * Pairs a required href string with a required type string, both mutable.
 */
package com.android.dosa.data.response

data class Documentation(
    var href: String,
    var type: String
)
