/*
 * Binds one menu entry into a row: its image, trimmed name and a price prefixed with the stored
 * currency. Taps on the image go to detailClick with both the entry and the whole menu list.
 */
package com.android.dosa.module.fragment.home.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.data.response.Menu
import com.android.dosa.module.fragment.home.OnDetailsClickInterface
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager

class CategoryViewHolder(itemView: View, private var onDetailsClickInterface: OnDetailsClickInterface) : RecyclerView.ViewHolder(itemView) {

    fun bind(menuitem: Menu?, menulist: List<Menu>?, preferenceManager: PreferenceManager) {
        // menuitem must be non-null. The image is loaded only when both the image object and its
        // file name are present; otherwise the load call is skipped.
        if (menuitem!!.menu_image != null && menuitem.menu_image!!.file_name != null) {
            Extensions.loadImage(itemView.findViewById<ImageView>(R.id.iv_menu), menuitem.menu_image!!.file_name, R.drawable.logo)
        }
        itemView.findViewById<TextView>(R.id.tv_category).text = menuitem.menu_name!!.trim()
        // The price text is the currency string followed by Extensions.decimalprice of menu_price,
        // which must be non-null.
        itemView.findViewById<TextView>(R.id.tv_menu_price).text = preferenceManager.getcurrency() + Extensions.decimalprice(menuitem.menu_price!!)

        itemView.findViewById<ImageView>(R.id.iv_menu).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onDetailsClickInterface.detailClick(menuitem, menulist)
            }
        })

    }
}
