/*
 * Carries name, email, phone, subject and message as mutable strings, each with a default.
 */
package com.android.dosa.data.request

data class ContactUsRequest (

    var email: String="",

    var message: String="",

    var name: String="",

    var phone: String="",

    var subject: String=""

)
