/*
 * Carries address fields as mutable strings; only country_id has a non-empty default.
 */
package com.android.dosa.data.request

data class EditAddressRequest(

    var address_1: String="",

    var address_2: String="",

    var city: String="",

    var country_id: String="150",

    var postcode: String="",

    var state: String=""
)
