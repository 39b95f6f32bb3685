/*
 * Pairs nullable category and menu ids, made Parcelable through the Parcelize plugin.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TiMenuCategories(
    var category_id: Int?,
    var menu_id: Int?
) : Parcelable
