/*
 * Each item holds a nullable data list, message and numeric status.
 */
package com.valvatro.driver.orderlisting.model

import java.util.ArrayList

data class OrderListingResponseModelItem(
    val data: ArrayList<OrderListingDataItemModel>? = null,
    val message: String? = null,
    val status: Int? = null
)
