/*
 * One order status entry with its date, both kept as nullable strings.
 */
package com.valvatro.driver.orderdetail.model

import java.io.Serializable

data class OrderDetailStatusHistory(
    val status: String? = null,
    val status_date: String? = null
) : Serializable
