/*
 * Holds the list of Addresses carried as an address list response's data.
 */
package com.android.dosa.data.response

data class AddressListData(
    var addresses: List<Addresses>
)
