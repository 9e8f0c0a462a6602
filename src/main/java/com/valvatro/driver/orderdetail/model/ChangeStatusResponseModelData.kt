/*
 * Holds one status entry with every field nullable; data is typed Any, so its shape goes
 * unchecked.
 */
package com.valvatro.driver.orderdetail.model

data class ChangeStatusResponseModelData(
    val status: Int? = null,
    val message: String? = null,
    val data: Any? = null
)
