/*
 * Wraps the list of Slot entries carried inside an AvaialableSlotResponse.
 */
package com.android.dosa.data.response

data class AvaialableSlotData(
    val slots: List<Slot>
)
