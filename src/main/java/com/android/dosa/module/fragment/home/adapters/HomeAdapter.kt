/*
 * Builds the home screen's vertical list with one row per CategoryType, where each row contains
 * its own nested horizontal RecyclerView. getItemViewType maps each entry's type to a special-menu
 * row or a category row, and onCreateViewHolder inflates the matching layout. On every bind,
 * onBindViewHolder builds a new child adapter from the menu of the entry's first Category.
 * Category rows also show that category's name and an explore-more link that asks the home
 * interface to open the category.
 */
package com.android.dosa.module.fragment.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.CategoryType
import com.android.dosa.module.fragment.home.HomeFragmentInteface
import com.android.dosa.utils.PreferenceManager

class HomeAdapter(private val context: Context, private val categorylist:ArrayList<CategoryType>, private val homeFragmentInteface:HomeFragmentInteface,private val preferenceManager: PreferenceManager):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each of these fields holds only the child adapter from the most recent bind, since every
     * bind overwrites it.
     */
    private var specialMenuAdapter: SpecialMenuAdapter? = null
    private var categoryAdapter: CategoryAdapter? = null
    private var foodTypeAdapter: FoodTypeAdapter? = null

    /**
     * These are view type codes; getItemViewType only ever returns 1 or 2.
     */
    private val TYPE_SPECIAL_MENU = 1
    private var TYPE_FOOD_TYPE: Int = 0
    private val TYPE_CATEGORY = 2

    private var mRecyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps a reference to the RecyclerView this adapter is attached to.
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the constructor's context, not from parent.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Any view type other than 1 gets the category layout, matching getItemViewType's
        // fallback.
        return when (viewType) {
            TYPE_SPECIAL_MENU -> SpecialMenuHolder(inflater.inflate(R.layout.viewholder_special_menu, parent, false))
            else -> CategoryHolder(inflater.inflate(R.layout.viewholder_category, parent, false))
        }
    }
    // Type 1 is the special menu row; everything else is shown as a category row
    override fun getItemViewType(position: Int): Int {
      return when (categorylist[position].type) {
          null -> TYPE_CATEGORY
          1 -> TYPE_SPECIAL_MENU
          else -> TYPE_CATEGORY
      }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_SPECIAL_MENU) {
            // Only the first Category's menu feeds the strip, so the entry's category list and its
            // first element must be non-null.
            specialMenuAdapter = SpecialMenuAdapter(context,homeFragmentInteface,categorylist[position].category!![0]!!.menu)
            holder as SpecialMenuHolder
            holder.rv_special_menu.layoutManager = LinearLayoutManager(holder.rv_special_menu.context, LinearLayoutManager.HORIZONTAL, false)
            holder.rv_special_menu.adapter = specialMenuAdapter
            holder.rv_special_menu.setHasFixedSize(true)
            // Up to 20 off-screen child views are kept cached instead of being recycled.
            holder.rv_special_menu.setItemViewCacheSize(20)

        }else{
            holder as CategoryHolder
            holder.tv_category_normal.text = categorylist[position].category!![0]!!.name
            // Passing null for the extras list makes detail taps forward the list sent by
            // CategoryViewHolder.
            categoryAdapter = CategoryAdapter(context,homeFragmentInteface,categorylist[position].category!![0]!!.menu,null,preferenceManager)
            // With a span count of 1 in horizontal orientation, the items form a single
            // horizontally scrolling row.
            holder.rv_category_normal.layoutManager = GridLayoutManager(holder.rv_category_normal.context,1,GridLayoutManager.HORIZONTAL,false)
            holder.rv_category_normal.adapter = categoryAdapter
            holder.rv_category_normal.setHasFixedSize(true)
            holder.rv_category_normal.setItemViewCacheSize(20)
            holder.tv_explore_more.setOnClickListener(object: View.OnClickListener{
                override fun onClick(view: View?) {
                    // The listener keeps the position from bind time. Passing false and -1 tells
                    // the interface the tap came from explore-more rather than from a food-type
                    // chip.
                    homeFragmentInteface.categoryMenu(categorylist[position].category!![0]!!,false, -1)
                }

            })
        }
    }
    override fun getItemCount(): Int {
        return categorylist.size
    }

    class FoodTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var rv_food_types:RecyclerView = itemView.findViewById(R.id.rv_food_types)
    }

    /**
     * Holds the nested list for a type-1 row.
     */
    class SpecialMenuHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var rv_special_menu: RecyclerView = itemView.findViewById(R.id.rv_special_menu)
    }
    /**
     * Holds the title, nested list and explore-more link for a category row.
     */
    class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var tv_category_normal:TextView = itemView.findViewById(R.id.tv_category_normal)
        var rv_category_normal: RecyclerView = itemView.findViewById(R.id.rv_category_normal)
        var tv_explore_more:TextView = itemView.findViewById(R.id.tv_explore_more)
    }
}
