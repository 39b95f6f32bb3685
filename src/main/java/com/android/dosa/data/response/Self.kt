/*
 * Plain mutable pair of strings: an href and its type.
 */
package com.android.dosa.data.response

data class Self(
    var href: String,
    var type: String
)
