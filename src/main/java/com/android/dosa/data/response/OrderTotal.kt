/*
 * Holds one labelled total line as two text values that can be passed between Android components.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderTotal(
    val title: String,
    val value: String,
): Parcelable
