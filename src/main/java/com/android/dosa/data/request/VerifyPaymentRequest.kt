/*
 * Wraps one required payment id; unlike the other requests, it has no default.
 */
package com.android.dosa.data.request

data class VerifyPaymentRequest(
        var payment_id:String
)
