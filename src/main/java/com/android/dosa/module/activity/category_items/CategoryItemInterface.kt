/*
 * Callback that takes a menu item to add to the cart.
 */
package com.android.dosa.module.activity.category_items

import com.android.dosa.data.response.Menu

interface CategoryItemInterface {
    fun addToCartItem(menuitem: Menu)
}
