/*
 * Describes one line item in an order listing, with prices and totals kept as strings and quantity
 * as a nullable Int.
 */
package com.valvatro.driver.orderlisting.model

/**
 * weight is typed Any?, so nothing here fixes its runtime type and callers must check it before
 * use.
 */
data class OrderListingItemsItemModel(
    val image: String? = null,
    val item_id: String? = null,
    val discount_amount: String? = null,
    val type_id: String? = null,
    val created_at: String? = null,
    val weight: Any? = null,
    val total: String? = null,
    val attribute_set_id: String? = null,
    val updated_at: String? = null,
    val final_price: String? = null,
    val price: String? = null,
    val qty: Int? = null,
    val product_id: String? = null,
    val name: String? = null,
    val sku: String? = null
)
