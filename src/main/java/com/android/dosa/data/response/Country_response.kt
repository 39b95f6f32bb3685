/*
 * Bundles country data with a message string and an integer status.
 */
package com.android.dosa.data.response

data class Country_response (
    var data: CountryData,
    var msgDetail: String,
    var status: Int
)
