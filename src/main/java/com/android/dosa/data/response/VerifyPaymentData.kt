/*
 * Response data that wraps a single Payment object for payment verification.
 */
package com.android.dosa.data.response

data class VerifyPaymentData(
    var payment: Payment
)
