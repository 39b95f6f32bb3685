/*
 * Models a payment record with mutable fields; fields typed Any accept any value without a fixed
 * type.
 */
package com.android.dosa.data.response

/**
 * No field is nullable, so every value must be supplied when an instance is built.
 */
data class Payment(
    var _embedded: Any,
    var _links: Links,
    var amount: Amount,
    var amountCaptured: Any,
    var createdAt: String,
    var description: String,
    var expiredAt: String,
    var id: String,
    var metadata: Metadata,
    var method: String,
    var mode: String,
    var orderId: Any,
    var profileId: String,
    var redirectUrl: String,
    var resource: String,
    var sequenceType: String,
    var status: String
)
