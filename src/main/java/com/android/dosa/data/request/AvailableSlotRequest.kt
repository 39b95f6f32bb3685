/*
 * Immutable request carrying a date, time and guest count, all required without defaults.
 */
package com.android.dosa.data.request

data class AvailableSlotRequest(
    val date: String,
    val guest: Int,
    val time: String
)
