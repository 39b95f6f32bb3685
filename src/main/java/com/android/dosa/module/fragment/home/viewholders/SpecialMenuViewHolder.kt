/*
 * Binds a special menu entry to an image and a name label. Image taps go to detailClick with a
 * null list, whereas category rows pass their whole menu list.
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

class SpecialMenuViewHolder(itemView: View, private var onDetailsClickInterface: OnDetailsClickInterface) : RecyclerView.ViewHolder(itemView) {

    fun bind(specialmenuitem: Menu?) {
        // specialmenuitem must be non-null. Its image loads only when it has both an image object
        // and a file name.
        if (specialmenuitem!!.menu_image != null && specialmenuitem.menu_image!!.file_name != null) {
            Extensions.loadImage(itemView.findViewById<ImageView>(R.id.iv_special), specialmenuitem.menu_image!!.file_name, R.drawable.logo)
        }
        itemView.findViewById<TextView>(R.id.tv_special_menu).text = specialmenuitem.menu_name

        itemView.findViewById<ImageView>(R.id.iv_special).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onDetailsClickInterface.detailClick(specialmenuitem, null)
            }
        })

    }
}
