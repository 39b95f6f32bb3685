/*
 * Lists the special-menu items shown in the horizontal strip that HomeAdapter builds, one
 * SpecialMenuViewHolder per Menu. Each holder gets this adapter as its click listener. Only detail
 * taps are acted on.
 */
package com.android.dosa.module.fragment.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.Category
import com.android.dosa.data.response.Menu
import com.android.dosa.module.fragment.home.HomeFragmentInteface
import com.android.dosa.module.fragment.home.OnDetailsClickInterface
import com.android.dosa.module.fragment.home.viewholders.SpecialMenuViewHolder

class SpecialMenuAdapter(private val context: Context ,private val homeFragmentInteface:HomeFragmentInteface, private val specialmenulist: List<Menu>?):RecyclerView.Adapter<SpecialMenuViewHolder>(),
    OnDetailsClickInterface {
    override fun detailClick(menuitem: Menu?, menulist: List<Menu>?) {
        // Only the tapped item is forwarded, with null in place of a list, whereas CategoryAdapter
        // sends a list along with the item.
        return homeFragmentInteface.openItemDetail(menuitem,null)
    }

    override fun categoryClick(categoryitem: Category, positon: Int) {
        //Not required
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialMenuViewHolder {
         return SpecialMenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.inflator_special,parent,false),this)
    }

    override fun getItemCount(): Int {
        // The list must be non-null by the time the count is requested, or `!!` throws.
        return specialmenulist!!.size
    }

    override fun onBindViewHolder(holder: SpecialMenuViewHolder, position: Int) {
        // Each holder is bound to the item alone, without the surrounding list.
        holder.bind( specialmenulist!![position])
    }
}
