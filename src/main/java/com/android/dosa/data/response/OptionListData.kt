/*
 * One selectable option value with its label and price, made Parcelable by @Parcelize.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class OptionListData(
    var option_value_id: Int,
    var value: String,
    var price: Double
) : Parcelable
