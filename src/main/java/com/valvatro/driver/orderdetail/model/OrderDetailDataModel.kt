/*
 * Gathers an order's status, dates, totals, payment details, addresses, status history and line
 * items into one object that supports Java serialization.
 */
package com.valvatro.driver.orderdetail.model

import java.io.Serializable

/**
 * Every property defaults to null, so an instance can be built with no arguments.
 */
data class OrderDetailDataModel(
    val order_id: String? = null,
    val status: String? = null,
    val created_at: String? = null,
    val payment_method: String? = null,
    val totals: OrderDetailTotalsModel? = null,
    val payment_details: PaymentDetailModel? = null,
    val items: ArrayList<CheckItemStockItemModel>? = null,
    val billing_address: AddressListingDataModel? = null,
    val shipping_address: AddressListingDataModel? = null,
    val status_history: ArrayList<OrderDetailStatusHistory>? = null,
    val is_gift_card: Boolean? = null
):Serializable{

}
