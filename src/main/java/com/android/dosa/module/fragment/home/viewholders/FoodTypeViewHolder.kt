/*
 * Binds a category to a circular image and a name label, and reports taps on the image through
 * categoryClick together with the position passed to bind.
 */
package com.android.dosa.module.fragment.home.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.data.response.Category
import com.android.dosa.module.fragment.home.OnDetailsClickInterface
import com.android.dosa.utils.Extensions
import de.hdodenhof.circleimageview.CircleImageView

class FoodTypeViewHolder(itemView: View, private var onDetailsClickInterface: OnDetailsClickInterface) : RecyclerView.ViewHolder(itemView) {

    fun bind(categoryitem: Category, position: Int) {
        if (categoryitem.category_image != null) {
            // Only category_image is null-checked here; its file_name must be non-null whenever
            // the image object is present.
            Extensions.loadImage(itemView.findViewById<CircleImageView>(R.id.iv_foodtype), categoryitem.category_image!!.file_name!!, R.drawable.logo)
        }
        itemView.findViewById<TextView>(R.id.tv_foodtype).text = categoryitem.name
        itemView.findViewById<CircleImageView>(R.id.iv_foodtype).setOnClickListener {
            // The position captured when bind runs is the one reported, not re-read at click time.
            onDetailsClickInterface.categoryClick(categoryitem, position)
        }

    }
}
