/*
 * Holds one order as read-only values: customer contact, address, line items, totals, payment and
 * status.
 */
package com.android.dosa.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code, so every property type, list elements included, must be
 * parcelable.
 */
@Parcelize
data class Order(
        val comment: String,
        val date_added: String,
        val email: String,
        val first_name: String,
        val last_name: String,
        val order_address: OrderAddress,
        val order_details: List<OrderDetail>,
        val order_id: Int,
        val order_totals: List<OrderTotal>,
        val payment: String,
        val status: Status,
        val telephone: String
): Parcelable
