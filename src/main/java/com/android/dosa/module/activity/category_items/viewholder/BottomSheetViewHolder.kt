/*
 * Fills one bottom-sheet row with a menu item's name. When the item has an image file name, it
 * loads that image with the logo as placeholder.
 */
package com.android.dosa.module.activity.category_items.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.data.response.Menu
import com.android.dosa.utils.Extensions

class BottomSheetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The menu item must be non-null. The image view is left untouched when either image field is
     * null.
     */
    fun bind(menuitem: Menu?) {
        itemView.findViewById<TextView>(R.id.tv_selected_item).text = menuitem!!.menu_name
        if (menuitem.menu_image != null && menuitem.menu_image!!.file_name != null) {
            Extensions.loadImage(itemView.findViewById<ImageView>(R.id.iv_selected),
                    menuitem.menu_image!!.file_name!!, R.drawable.logo)
        }
    }

}
