/*
 * Holds one order line item as plain fields that can each be left null, with quantity and prices
 * kept as text and any configurable options as a nested list.
 */
package com.valvatro.driver.orderdetail.model

import java.io.Serializable

/**
 * Only configurable_option has no default value, so every caller must pass it, even if the value
 * passed is null.
 */
data class CheckItemStockItemModel(
    val item_id: String? = null,
    val qty: String? = null,
    val id: String? = null,
    val sku: String? = null,
    val type: String? = null,
    val name: String? = null,
    val brand: String? = null,
    val price: String? = null,
    val final_price: String? = null,
    val description: String? = null,
    val short_description: String? = null,
    val image: String? = null,
    val is_salable: Boolean? = null,
    val has_options: Int? = null,
    val configurable_option: ArrayList<CartConfigurableOptionModel>?,
    val remaining_qty: Int? = null
):Serializable{

}
