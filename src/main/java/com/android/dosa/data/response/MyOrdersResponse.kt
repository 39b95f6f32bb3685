/*
 * Response envelope pairing the orders payload with a message text and an integer status.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyOrdersResponse(
    val data: MyOrdersData,
    val msgDetail: String,
    val status: Int
): Parcelable
