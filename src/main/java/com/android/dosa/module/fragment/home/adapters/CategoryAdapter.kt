/*
 * Shows a list of menu items, one CategoryViewHolder per Menu, and passes item taps on to the home
 * screen interface. Each holder gets this adapter as its click listener, so detail taps come back
 * into detailClick, which chooses which list goes with the tapped item. Category taps are ignored
 * here.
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
import com.android.dosa.module.fragment.home.viewholders.CategoryViewHolder
import com.android.dosa.utils.PreferenceManager

class CategoryAdapter(private val context: Context ,private val homeFragmentInteface:HomeFragmentInteface, private val menulist: List<Menu>?,private var extraslist:ArrayList<Menu>?,private var preferenceManager: PreferenceManager):RecyclerView.Adapter<CategoryViewHolder>(),OnDetailsClickInterface {

    override fun detailClick(menuitem: Menu?, menulist: List<Menu>?) {
     // When an extras list was given at construction, it replaces the list the holder sent.
     // HomeAdapter passes null here, so its rows always forward the holder's list.
     if(extraslist != null) {
         homeFragmentInteface.openItemDetail(menuitem,extraslist as ArrayList<Menu>)
     }else{
         // The holder's list is forwarded as a nullable ArrayList, so a null list reaches
         // openItemDetail as null.
         homeFragmentInteface.openItemDetail(menuitem,menulist as ArrayList<Menu>?)
     }
    }

    override fun categoryClick(categoryitem: Category, positon: Int) {
     //Not required
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
      return CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.inflator_category,parent,false), this)
    }

    override fun getItemCount(): Int {
      // menulist must be non-null by the time RecyclerView asks for the count, because the `!!`
      // throws on null.
      return menulist!!.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
      // Each holder also receives the whole list and the preferences, so a tap can report the list
      // the item came from.
      holder.bind(menulist!![position],menulist,preferenceManager)
    }
}
