/*
 * Named option carrying its selectable values; @Parcelize can write the list because
 * OptionListData is Parcelable.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class OptionsData(
    var option_id: Int,
    var option_name: String,
    var option_values: List<OptionListData>
) : Parcelable
