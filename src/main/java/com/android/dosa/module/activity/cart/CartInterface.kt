/*
 * Callback the cart rows call after a quantity tap, so the cart can be refreshed.
 */
package com.android.dosa.module.activity.cart

interface CartInterface {
    fun refreshCartData()
}
