/*
 * Bundles a currency, a list of category types and four text fields into one Parcelable value.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TypeData(
        var currency: String = "",
        var category_type: List<CategoryType?>?,
        var food_menu: String,
        var drinks_menu: String,
        var privacy: String,
        var terms: String
) : Parcelable
