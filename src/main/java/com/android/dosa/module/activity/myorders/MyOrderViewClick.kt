/*
 * Callback the order list adapter is handed so it can ask its host to open an order.
 */
package com.android.dosa.module.activity.myorders

import com.android.dosa.data.response.Order

interface MyOrderViewClick {
    fun jumpToOrderSummary(orderitem: Order)
}
