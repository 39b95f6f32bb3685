/*
 * Describes one ordered menu item with quantity, price, option ids and a comment; numeric fields
 * default to zero.
 */
package com.android.dosa.data.request

data class OrderMenu(
    var menu_id : Int = 0,
    var name: String ="",
    var price: Double =0.0,
    var qty: Int=0,
    var option_id: Int=0,
    var menu_option_id : Int=0,
    var option_value_id: Int=0,
    var comment : String=""
)
