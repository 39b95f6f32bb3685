/*
 * One order line; only menu_option is mutable and may be null.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderDetail(
        val name: String,
        val price: String,
        val quantity: Int,
        var menu_option: MenuOption?
): Parcelable
