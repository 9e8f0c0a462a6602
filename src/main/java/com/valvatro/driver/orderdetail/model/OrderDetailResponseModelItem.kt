/*
 * Wraps one order's detail payload with a nullable integer status and message.
 */
package com.valvatro.driver.orderdetail.model

import java.io.Serializable

data class OrderDetailResponseModelItem(
    val status: Int? = null,
    val message: String? = null,
    val data: OrderDetailDataModel? = null
) : Serializable
