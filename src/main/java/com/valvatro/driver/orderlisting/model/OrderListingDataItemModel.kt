/*
 * Holds one order's listing data: string ids, names and status, nested payment, address and totals
 * models, and a list of line items.
 */
package com.valvatro.driver.orderlisting.model

/**
 * Every property defaults to null, so readers must null-check each field, including items.
 */
data class OrderListingDataItemModel(
    val customer_lastname: String? = null,
    val payment_details: OrderListingPaymentDetailsModel? = null,
    val customer_firstname: String? = null,
    val created_at: String? = null,
    val billing_address: OrderListingBillingAddressModel? = null,
    val totals: OrderListingTotalsModel? = null,
    val entity_id: String? = null,
    val shipping_method: String? = null,
    val shipping_address: OrderListingShippingAddressModel? = null,
    val order_id: String? = null,
    val items: ArrayList<OrderListingItemsItemModel>? = null,
    val payment_method: String? = null,
    val status: String? = null
)
