/*
 * Holds a reservation's guest details, contact fields and date as mutable properties; each
 * property has a default, and guest_num starts at one.
 */
package com.android.dosa.data.request

data class CompleteReservationRequest (

    var comment: String = "",

    var email: String = "",

    var first_name: String = "",

    var guest_num: Int = 1,

    var ip_address: String = "",

    var last_name: String = "",

    var telephone: String = "",

    var reserve_date: String = ""
)
