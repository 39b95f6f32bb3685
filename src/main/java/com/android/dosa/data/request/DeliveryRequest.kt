/*
 * Pairs a postcode with a total; both stay null until they are assigned.
 */
package com.android.dosa.data.request

data class  DeliveryRequest(

    var postcode: String? = null,

    var total: Double? = null
)
