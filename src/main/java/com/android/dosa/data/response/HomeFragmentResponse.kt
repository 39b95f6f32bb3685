/*
 * @Parcelize generates the Parcel code, so this envelope of nullable TypeData, status and message
 * can be written to a Parcel.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeFragmentResponse(
    var data: TypeData?,
    var status: Int?,
    var msgDetail: String?
): Parcelable
