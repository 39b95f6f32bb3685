/*
 * Lists a category's menu items and routes a row's choice to the cart. Each CategoryItemViewHolder
 * gets this adapter as its OnClickItemInterface. When a holder reports an item,
 * selectedItemFromMenu passes it on to the CategoryItemInterface given in the constructor. Binding
 * hands each holder the preferences, its own menu item and the context.
 */
package com.android.dosa.module.activity.category_items.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.Menu
import com.android.dosa.module.activity.category_items.CategoryItemInterface
import com.android.dosa.module.activity.category_items.OnClickItemInterface
import com.android.dosa.module.activity.category_items.viewholder.CategoryItemViewHolder
import com.android.dosa.utils.PreferenceManager

class CategoryItemAdapter(
    private val context: Context,
    private val preferenceManager: PreferenceManager,
    private val categoryItemInterface: CategoryItemInterface,
    private val categorylist: List<Menu>?,
    private val nonvegstatus: Boolean?
) :
    RecyclerView.Adapter<CategoryItemViewHolder>(), OnClickItemInterface {

    override fun selectedItemFromMenu(menuitem: Menu) {
        categoryItemInterface.addToCartItem(menuitem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.inflator_menu, parent, false)
        return CategoryItemViewHolder(view, this)
    }

    /**
     * categorylist must not be null, because both the count and binding use !!. An empty list
     * shows no rows.
     */
    override fun getItemCount(): Int = categorylist!!.size

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) =
        holder.bind(preferenceManager, categorylist!![position], context)

}
