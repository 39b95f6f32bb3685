/*
 * Groups a nullable list of possibly null categories with a nullable integer type; Parcelize
 * generates its Parcelable code.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoryType(
    var category: List<Category?>?,
    var type: Int?
) : Parcelable
