/*
 * Groups a required Documentation and a required Self value, both mutable properties.
 */
package com.android.dosa.data.response

data class Links(
    var documentation: Documentation,
    var self: Self
)
