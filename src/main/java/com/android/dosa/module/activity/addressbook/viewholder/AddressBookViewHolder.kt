package com.android.dosa.module.activity.addressbook.viewholder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.data.response.Addresses
import com.android.dosa.module.activity.addressbook.AddressEditClickInterface

/*
* Class      : AddressBookViewHolder
* Method     : Binds an address row and wires up its edit and remove actions.
* Description: To show each item row layout based on User's Address and its postcode.
*/
class AddressBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var addressdata: Addresses? = null
    fun bind(address: Addresses, editClickInterface: AddressEditClickInterface) {
        // Stored first: the helper methods below read addressdata and assume it is set.
        addressdata = address
        val TvAddress = itemView.findViewById<TextView>(R.id.tv_address)
        // Parts are joined with " , "; e.g. "12 Main St", "Flat 2", "Leeds" gives "12 Main St ,
        // Flat 2 , Leeds".
        TvAddress.text = address.address_1 + address2() + city()
        val txtZipcode = itemView.findViewById<TextView>(R.id.txt_zip_code)
        txtZipcode.text = postcode()
        // Listeners are replaced on every bind and capture this row's address, so a recycled row
        // acts on its current item.
        itemView.findViewById<RelativeLayout>(R.id.rl_edit).setOnClickListener {
            editClickInterface.jumptoEditAddress(
                address
            )
        }
        itemView.findViewById<RelativeLayout>(R.id.rl_remove).setOnClickListener {
            editClickInterface.deleteAddress(
                address
            )
        }
    }

    //Country name of the bound address, or empty when no country is set
    private fun country(): String {
        return if (addressdata!!.country != null) addressdata!!.country!!.country_name!! else ""
    }

    //State part of the address text, or empty when the state is blank
    private fun state(): String {
        return if (addressdata!!.state != "") " , " + addressdata!!.state!! else ""
    }

    //Second address line part of the address text, or empty when it is blank
    private fun address2(): String {
        // Only an empty string is skipped; any other value adds the separator.
        return if (addressdata!!.address_2 != "") " , " + addressdata!!.address_2!! else ""
    }

    //City part of the address text
    private fun city(): String {
        return " , " + addressdata!!.city!!
    }

    //Postcode of the bound address
    private fun postcode(): String {
        return addressdata!!.postcode!!
    }
}
