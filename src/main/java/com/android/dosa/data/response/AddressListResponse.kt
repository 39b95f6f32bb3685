/*
 * Address list reply: a nullable data wrapper alongside a nullable message and integer status.
 */
package com.android.dosa.data.response

data class AddressListResponse(
    var `data`: AddressListData?,
    var msgDetail: String?,
    var status: Int?
)
