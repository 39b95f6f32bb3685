/*
 * Holds a country's numeric id, name and two ISO codes, made Parcelable by Parcelize.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Parcelize
data class Country(
    var country_id: Int = 0,
    var country_name: String? = "",
    var iso_code_2: String? = "",
    var iso_code_3: String? = ""
) : Parcelable
