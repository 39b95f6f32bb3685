/*
 * Holds a single nullable file name, with Parcelable code generated by Parcelize.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Category_Image(
    var file_name: String?
) : Parcelable
