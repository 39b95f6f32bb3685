/*
 * Holds address fields as mutable strings plus a numeric country_id, defaulting to zero.
 */
package com.android.dosa.data.request

data class Address(
    var address_1: String = "",
    var address_2: String = "",
    var city: String = "",
    var country_id: Int = 0,
    var postcode: String = "",
    var state: String = ""
)
