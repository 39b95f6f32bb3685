/*
 * Wraps a non-null list of Country values in a single container.
 */
package com.android.dosa.data.response

data class CountryData (
    var countries: List<Country>
)
