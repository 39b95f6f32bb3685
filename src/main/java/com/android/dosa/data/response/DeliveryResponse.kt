/*
 * Wraps nullable delivery data with a message detail and integer status, all of them nullable.
 */
package com.android.dosa.data.response

data class DeliveryResponse(
    var data: DeliveryData?,
    var msgDetail: String?,
    var status: Int?
)
