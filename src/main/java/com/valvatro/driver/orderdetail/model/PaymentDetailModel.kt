/*
 * Payment result and reference identifiers, all nullable strings that default to null.
 */
package com.valvatro.driver.orderdetail.model

import java.io.Serializable

data class PaymentDetailModel(
    val result: String? = null,
    val ref: String? = null,
    val tranid: String? = null,
    val payment_id: String? = null,
    val track_id: String? = null,
    val card_type: String? = null
) : Serializable
