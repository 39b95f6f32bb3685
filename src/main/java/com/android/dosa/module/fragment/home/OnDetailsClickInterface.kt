package com.android.dosa.module.fragment.home

import com.android.dosa.data.response.Category
import com.android.dosa.data.response.Menu

/**
 * Click callbacks take a read-only List, unlike the ArrayList in HomeFragmentInteface.
 */
interface OnDetailsClickInterface {

    fun detailClick(menuitem: Menu?, menulist: List<Menu>?)
    fun categoryClick(categoryitem: Category, positon: Int)

}
