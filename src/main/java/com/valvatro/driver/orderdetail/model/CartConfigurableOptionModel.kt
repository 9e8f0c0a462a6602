/*
 * Pairs a nullable attribute id and code with a single CartAttributeModel; both classes implement
 * Serializable.
 */
package com.valvatro.driver.orderdetail.model

import java.io.Serializable

data class CartConfigurableOptionModel(
    val attribute_id: Int? = null,
    val attribute_code:String? = null,
    val attributes: CartAttributeModel? = null
) : Serializable
