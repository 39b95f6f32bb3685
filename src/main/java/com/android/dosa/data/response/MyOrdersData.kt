/*
 * Wraps the list of orders, which may be null, as a Parcelable payload.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyOrdersData(
    val order_list: List<Order>?
): Parcelable
