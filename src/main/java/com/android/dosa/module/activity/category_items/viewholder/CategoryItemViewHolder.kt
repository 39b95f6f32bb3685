/*
 * Binds a menu item into a category list row: image, veg/non-veg icon, trimmed name, description,
 * a currency-prefixed price, and an added/not-added marker taken from the cart in
 * PreferenceManager. Tapping the row flips that marker only when stock is at least one, then
 * forwards the item to OnClickItemInterface in every case.
 */
package com.android.dosa.module.activity.category_items.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.data.response.Menu
import com.android.dosa.module.activity.category_items.OnClickItemInterface
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager

class CategoryItemViewHolder(itemView: View, private val onClickItemInterface: OnClickItemInterface)
    : RecyclerView.ViewHolder(itemView) {

    fun bind(preferenceManager: PreferenceManager, menuitem: Menu?, context: Context) {

        // Only the image object is null-checked; its file name is passed on as it is.
        if (menuitem!!.menu_image != null) {
            Extensions.loadImage(itemView.findViewById<ImageView>(R.id.iv_category_item),
                    menuitem.menu_image!!.file_name, R.drawable.logo)
        }

        val vegOrNonveg = itemView.findViewById<ImageView>(R.id.iv_veg_or_nonveg)
        if (menuitem.menu_type_id != null && menuitem.menu_type_id == 1) {
            vegOrNonveg.visibility = View.GONE
            vegOrNonveg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_veg))
        } else {
            vegOrNonveg.visibility = View.GONE
            vegOrNonveg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_nonveg))
        }

        val ivAdded = itemView.findViewById<ImageView>(R.id.iv_added)
        val ivNotAdded = itemView.findViewById<ImageView>(R.id.iv_notadded)
        // The marker shows whether the cart holds this menu_id. menu_id must be non-null, or bind
        // throws.
        if (preferenceManager.getMenuFromCartWithId(menuitem.menu_id!!)) {
            ivAdded.visibility = View.VISIBLE
            ivNotAdded.visibility = View.GONE
        } else {
            ivAdded.visibility = View.GONE
            ivNotAdded.visibility = View.VISIBLE
        }

        itemView.findViewById<TextView>(R.id.tv_item_name).text = menuitem.menu_name!!.trim()
        itemView.findViewById<TextView>(R.id.tv_item_desciption).text = menuitem.menu_description

        // The price is the stored currency string followed by Extensions.decimalprice of
        // menu_price, which must be non-null.
        itemView.findViewById<TextView>(R.id.tv_item_price).text =
                preferenceManager.getcurrency() + Extensions.decimalprice(menuitem.menu_price!!)


        // The listener captures this bind's menuitem and views, so rebinding a recycled holder
        // replaces it with one for the new item.
        itemView.setOnClickListener {
            // The markers are inverted from the cart state read at tap time, before the listener
            // is called. Null or zero stock leaves them unchanged.
            if (menuitem.stock_qty != null && menuitem.stock_qty!! >= 1) {
                if (preferenceManager.getMenuFromCartWithId(menuitem.menu_id!!)) {
                    ivAdded.visibility = View.GONE
                    ivNotAdded.visibility = View.VISIBLE
                } else {
                    ivAdded.visibility = View.VISIBLE
                    ivNotAdded.visibility = View.GONE
                }
            }
            onClickItemInterface.selectedItemFromMenu(menuitem)
        }
    }
}
