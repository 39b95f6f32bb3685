/*
 * Read-only postal address nested in an order, parcelable so it can be written inside the
 * enclosing order's Parcel.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderAddress(
        val address_1: String,
        val address_2: String,
        val address_id: Int,
        val city: String,
        val country_id: Int,
        val postcode: String,
        val state: String
): Parcelable
