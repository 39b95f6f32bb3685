/*
 * RecyclerView adapter for the cart list. Each row inflates inflator_cart_item into a
 * CartListViewHolder. Binding passes the holder the context, the callback, the preference manager
 * and the Menu at that position, so all drawing and quantity handling lives in the holder.
 */
package com.android.dosa.module.activity.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.Menu
import com.android.dosa.module.activity.cart.CartInterface
import com.android.dosa.module.activity.cart.viewholder.CartListViewHolder
import com.android.dosa.utils.PreferenceManager

class CartListAdapter(private val context: Context, private val cartInterface: CartInterface, private val preferenceManager: PreferenceManager, private val cartlist: ArrayList<Menu>) :
        RecyclerView.Adapter<CartListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartListViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // still lets the layout's parameters apply.
        val itmeView = LayoutInflater.from(parent.context).inflate(R.layout.inflator_cart_item, parent, false)
        return CartListViewHolder(itmeView)
    }

    override fun getItemCount(): Int {
        return cartlist.size
    }

    override fun onBindViewHolder(holder: CartListViewHolder, position: Int) {
        // The position indexes straight into the list, so the list must not shrink without the
        // adapter being told.
        holder.bind(context, cartInterface, preferenceManager, cartlist[position])
    }
}
