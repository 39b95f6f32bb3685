package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The Menu POJO.
 */
@Parcelize
data class Menu(
    var menu_description: String?,
    var menu_id: Int?,
    var menu_name: String?,
    var menu_image: Category_Image?,
    var menu_price: String?,
    var menu_type_id: Int?,
    var minimum_qty: Int?,
    var stock_qty: Int?,
    var menu_options: List<MenuOptionsData>?,
    var ti_menu_categories: TiMenuCategories?,
    var qty: Int?,
    var isadded: Boolean = false,
    var selectedOptionId: Int = 0,
    var comment: String? = "",
    var selectedType: String? = ""
):Parcelable
