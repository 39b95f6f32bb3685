/*
 * Callbacks HomeFragment implements and hands to its adapters: open a menu item's detail, or
 * scroll to or open a category.
 */
package com.android.dosa.module.fragment.home

import com.android.dosa.data.response.Category
import com.android.dosa.data.response.Menu

import java.util.ArrayList

interface HomeFragmentInteface {
    fun openItemDetail(menuitem: Menu?, menulist: ArrayList<Menu>?)
    fun categoryMenu(categoryitem: Category, scrollbool: Boolean, positon: Int)

}
