/*
 * Callback through which a menu row reports its chosen item.
 */
package com.android.dosa.module.activity.category_items

import com.android.dosa.data.response.Menu

interface OnClickItemInterface {
    fun selectedItemFromMenu(menuitem: Menu)
}
