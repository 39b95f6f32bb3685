/*
 * Shows a list of addresses in a RecyclerView, one inflator_address row per entry. Every row is
 * bound with the same edit-click interface, so row actions go back through that one object.
 */
package com.android.dosa.module.activity.addressbook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.data.response.Addresses
import com.android.dosa.module.activity.addressbook.AddressEditClickInterface
import com.android.dosa.module.activity.addressbook.viewholder.AddressBookViewHolder

/*
* Class      : AddressBookAdapter
* Method     : Inflates Recyclerview List corresponding item row layout
* Description: To show each item row layout based on User's Address.
*/
class AddressBookAdapter(
    private val context: Context,
    private var addresslist: ArrayList<Addresses>,
    private val editClickInterface: AddressEditClickInterface
) : RecyclerView.Adapter<AddressBookViewHolder>() {
    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressBookViewHolder {
        return AddressBookViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.inflator_address, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AddressBookViewHolder, position: Int) {
        // Position is always below addresslist.size here, so indexing cannot go out of range.
        holder.bind(addresslist[position], editClickInterface)
    }

    override fun getItemCount(): Int {
        // The count follows the list's current size, but changes appear only after the adapter is
        // notified.
        return addresslist.size
    }
}
