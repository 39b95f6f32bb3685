/*
 * Nullable delivery charge as text and delivery time as an integer, both defaulting to zero.
 */
package com.android.dosa.data.response

data class DeliveryData(
    var delivery_charge: String?="0",
    var delivery_time: Int?=0
)
