/*
 * Holds payment result fields as nullable strings; each defaults to null when not supplied.
 */
package com.valvatro.driver.orderlisting.model

data class OrderListingPaymentDetailsModel(
        val result: String? = null,
        val tranid: String? = null,
        val ref: String? = null,
        val payment_id: String? = null,
        val track_id: String? = null,
        val card_type: String? = null
)
