/*
 * Wraps order-placement data with a message and numeric status; every field may be null.
 */
package com.android.dosa.data.response

data class PlaceOrderResponse(
    var data: PlaceOrderData?,
    var msgDetail: String?,
    var status: Int?
)
