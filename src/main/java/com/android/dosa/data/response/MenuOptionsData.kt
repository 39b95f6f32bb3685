/*
 * Holds one menu-option link with nullable ids and its nested option; @Parcelize generates the
 * Parcelable code.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class MenuOptionsData(
    var menu_option_id: Int?,
    var menu_id: Int?,
    var option: OptionsData
) : Parcelable
