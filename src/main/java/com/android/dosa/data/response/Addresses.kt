/*
 * Parcelable address record whose defaults allow it to be built with no arguments.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Country is nullable, yet its default is a new Country instance rather than null.
 */
@Parcelize
data class Addresses(
    var address_1: String= "",
    var address_2: String= "",
    var address_id: Int= 0,
    var city: String= "",
    var country: Country? = Country(),
    var postcode: String= "",
    var state: String= ""
):Parcelable
