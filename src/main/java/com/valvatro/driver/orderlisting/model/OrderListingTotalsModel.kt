/*
 * Holds an order's totals; amounts are nullable Strings except discount_amount (Double) and
 * is_coupon_added (Int), all defaulting to null.
 */
package com.valvatro.driver.orderlisting.model

data class OrderListingTotalsModel(
    val shipping_amount: String? = null,
    val is_coupon_added: Int? = null,
    val coupon_code: String? = null,
    val discount_amount: Double? = null,
    val subtotal: String? = null,
    val cod_price: String? = null,
    val tax: String? = null,
    val grand_total: String? = null
)
