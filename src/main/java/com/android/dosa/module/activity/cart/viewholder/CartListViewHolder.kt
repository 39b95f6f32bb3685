/*
 * Fills one cart row from a Menu item and wires its quantity buttons. The text fields, the
 * optional choice and comment labels and the line total come from the item and the
 * PreferenceManager currency. The plus and minus taps change the quantity through
 * PreferenceManager and then call CartInterface.refreshCartData so the cart can be redrawn.
 */
package com.android.dosa.module.activity.cart.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.Menu
import com.android.dosa.module.activity.cart.CartInterface
import com.android.dosa.utils.Extensions.decimalprice
import com.android.dosa.utils.Extensions.loadImage
import com.android.dosa.utils.PreferenceManager

class CartListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(context: Context, cartInterface: CartInterface, preferenceManager: PreferenceManager, cartitem: Menu) {

        when (cartitem.menu_type_id) {
            1 -> {
                itemView.findViewById<ImageView>(R.id.iv_veg_or_nonveg).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_veg_or_nonveg).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_veg))
            }
            2 -> {
                itemView.findViewById<ImageView>(R.id.iv_veg_or_nonveg).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_veg_or_nonveg).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_nonveg))
            }
            else -> {
                itemView.findViewById<ImageView>(R.id.iv_veg_or_nonveg).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_veg_or_nonveg).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_nonveg))
            }
        }

        // The photo is loaded only when the item has both an image and a file name. loadImage gets
        // the logo drawable as its second argument.
        if (cartitem.menu_image != null && cartitem.menu_image!!.file_name != null) {
            itemView.findViewById<ImageView>(R.id.iv_cart_item_photo).loadImage(cartitem.menu_image!!.file_name!!, R.drawable.logo)
        }

        // menu_name, menu_price, qty and menu_id are asserted non-null with !!, so a Menu missing
        // any of them throws NullPointerException during bind or on a tap.
        itemView.findViewById<TextView>(R.id.tv_cart_item).text = cartitem.menu_name!!.trim()
        itemView.findViewById<TextView>(R.id.tvCount).text = cartitem.qty.toString()
        // The line total is unit price times quantity. A price of 40 with qty 3 gives 120.0, whose
        // text goes through decimalprice and is prefixed by the stored currency.
        itemView.findViewById<TextView>(R.id.tv_cart_item_price).text = "" + preferenceManager.getcurrency() + "" + (cartitem.menu_price!!.toDouble() * cartitem.qty!!).toString().decimalprice()
        itemView.findViewById<TextView>(R.id.tv_cart_item_description).text = cartitem.menu_description

        // An empty string counts as no choice, so the "Choice of" label is hidden, also where a
        // reused row showed another item's.
        if (cartitem.selectedType != null && cartitem.selectedType != "") {
            itemView.findViewById<TextView>(R.id.tv_selectedtype).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_selectedtype).text = "Choice of : ${cartitem.selectedType}"
        } else {
            itemView.findViewById<TextView>(R.id.tv_selectedtype).visibility = View.GONE
        }

        if (cartitem.comment != null && cartitem.comment != "") {
            itemView.findViewById<TextView>(R.id.tv_comment).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_comment).text = "Comment : ${cartitem.comment}"
        } else {
            itemView.findViewById<TextView>(R.id.tv_comment).visibility = View.GONE
        }

        // Listeners are set again on every bind so they capture this row's current item, not one
        // that a recycled view showed earlier.
        itemView.findViewById<ImageView>(R.id.iv_sub_qt).setOnClickListener {
            // The minus tap passes 0, null and the selected option id, then asks for a refresh
            // without checking the result.
            preferenceManager.addOrSubQty(0, cartitem.menu_id!!, null, cartitem.selectedOptionId)
            cartInterface.refreshCartData()
        }

        itemView.findViewById<ImageView>(R.id.iv_add_qt).setOnClickListener {

            // A false result from addOrSubQty shows the exceed message. The refresh below runs
            // either way.
            if (!preferenceManager.addOrSubQty(1, cartitem.menu_id!!, null, cartitem.selectedOptionId))
                Toast.makeText(context, context.resources.getString(R.string.exceed), Toast.LENGTH_SHORT).show()

            cartInterface.refreshCartData()
        }
    }


}
