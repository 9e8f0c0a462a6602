/*
 * Holds one cart attribute as nullable fields that default to null, except isActive, which is
 * mutable and starts false.
 */
package com.valvatro.driver.orderdetail.model

import java.io.Serializable

data class CartAttributeModel(
    val value: String? = null,
    val option_id: String? = null,
    val attribute_image_url: String? = null,
    val price: String? = null,
    val images: List<String>? = null,
    var isActive: Boolean? = false,
) : Serializable
