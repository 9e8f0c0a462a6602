/*
 * Order money totals, kept as nullable strings that need parsing before arithmetic.
 */
package com.valvatro.driver.orderdetail.model

import java.io.Serializable

/**
 * is_coupon_added is the only integer; every field defaults to null when absent.
 */
data class OrderDetailTotalsModel(
    val subtotal: String? = null,
    val discount_amount: String? = null,
    val is_coupon_added: Int? = null,
    val coupon_code: String? = null,
    val shipping_amount: String? = null,
    val tax: String? = null,
    val grand_total: String? = null,
    val used_points: String? = null,
    val reward_discount: String? = null,
    val gift_credit_used: String? = null,
    val cod_price: String? = null
) : Serializable
