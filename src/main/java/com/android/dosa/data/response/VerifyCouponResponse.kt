/*
 * Carries one VerifyData value alongside a message text and an integer status.
 */
package com.android.dosa.data.response

data class VerifyCouponResponse(
        var data: VerifyData,
        var msgDetail: String,
        var status: Int
)
