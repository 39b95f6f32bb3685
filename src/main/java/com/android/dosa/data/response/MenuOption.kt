package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The data class which will hold menu options POJO.
 */
@Parcelize
data class MenuOption(val order_option_name:String):Parcelable
