/*
 * Carries a checkout URL and a payment id, either of which may be null.
 */
package com.android.dosa.data.response

data class PlaceOrderData(
    var checkout_url: String?,
    var payment_id: String?
)
