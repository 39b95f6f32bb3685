/*
 * Response envelope that pairs the verification data with a message detail and a numeric status.
 */
package com.android.dosa.data.response

data class VerifyPaymentResponse(
    var data: VerifyPaymentData,
    var msgDetail: String,
    var status: Int
)
