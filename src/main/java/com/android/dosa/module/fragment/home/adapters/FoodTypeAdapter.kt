/*
 * Shows the categories held by the first CategoryType in the list, one FoodTypeViewHolder each. It
 * forwards a category tap to the home interface along with the tapped position. Only element 0 of
 * categorylist is ever read.
 */
package com.android.dosa.module.fragment.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.Category
import com.android.dosa.data.response.CategoryType
import com.android.dosa.data.response.Menu
import com.android.dosa.module.fragment.home.HomeFragmentInteface
import com.android.dosa.module.fragment.home.OnDetailsClickInterface
import com.android.dosa.module.fragment.home.viewholders.FoodTypeViewHolder

class FoodTypeAdapter(private val context: Context ,private val homeFragmentInteface:HomeFragmentInteface,private val categorylist:ArrayList<CategoryType>):RecyclerView.Adapter<FoodTypeViewHolder>(),OnDetailsClickInterface {
    override fun detailClick(menuitem: Menu?, menulist: List<Menu>?) {
       //Not required
    }

    override fun categoryClick(categoryitem: Category, positon: Int) {
        // Passes true with the real position, while HomeAdapter's explore-more link passes false
        // and -1 for the same call.
        homeFragmentInteface.categoryMenu(categoryitem, true,positon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodTypeViewHolder {
        return FoodTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.inflator_food_types,parent,false), this )
    }

    override fun getItemCount(): Int {
        return sizereturn()
    }
private fun sizereturn():Int {
    // An empty list gives zero rows, so onBindViewHolder never indexes element 0. For example, one
    // CategoryType holding 5 categories gives 5 rows.
    return if (categorylist.size == 0) {
        0
    } else {
        // The first entry's category list must be non-null, or `!!` throws.
        categorylist[0].category!!.size
    }
}
    override fun onBindViewHolder(holder: FoodTypeViewHolder, position: Int) {
        // The position indexes that same inner list, so each category entry must be non-null.
        holder.bind( categorylist[0].category!![position]!!,position)
    }
}
