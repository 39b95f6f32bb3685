/*
 * Response envelope pairing slot data with a status code and message text.
 */
package com.android.dosa.data.response

data class AvaialableSlotResponse(
    val `data`: AvaialableSlotData,
    val msgDetail: String,
    val status: Int
)
