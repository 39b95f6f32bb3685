/*
 * Holds only an order id and, unlike the other response classes, is not Parcelable.
 */
package com.android.dosa.data.response

data class Metadata(
    var order_id: Int
)
