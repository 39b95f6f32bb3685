/*
 * Carries the customer, address, menu lines, charges and payment choice for placing an order.
 */
package com.android.dosa.data.request

/**
 * All properties are mutable and have defaults, so a blank instance can be built first and filled
 * in later.
 */
data class PlaceOrderRequest(
    var address: Address = Address(),
    var address_id: Int = 0,
    var coupon_id: Int = 0,
    var delivery_charge: Double = 0.0,
    var email: String = "",
    var first_name: String = "",
    var comment: String = "",
    var ip_address: String = "",
    var last_name: String = "",
    var menu: MutableList<OrderMenu> = mutableListOf(),
    var order_total: String = "",
    var payment: String = "",
    var subtotal: Double = 0.0,
    var telephone: String = ""
)
