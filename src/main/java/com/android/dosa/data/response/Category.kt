/*
 * Parcelable menu category whose nullable properties have no defaults, so all six must be
 * supplied.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize needs Menu and Category_Image to be types it can write to a Parcel.
 */
@Parcelize
data class Category (
        var category_id: Int?,
        var description: String?,
        var menu: List<Menu>?,
        var category_image: Category_Image?,
        var name: String?,
        var permalink_slug: String?
    ): Parcelable
