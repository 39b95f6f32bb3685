/*
 * Row actions for one address, editing or deleting it, implemented by AddressBookActivity.
 */
package com.android.dosa.module.activity.addressbook

import com.android.dosa.data.response.Addresses

interface AddressEditClickInterface {

    fun jumptoEditAddress(address: Addresses)

    fun deleteAddress(address: Addresses)


}
