/*
 * Carries six required strings for an order status change, so none of them may be null.
 */
package com.valvatro.driver.orderdetail.model

data class ChangeStatusRequestModel(
    val driver_id:String,
    val order_id:String,
    val status:String,
    val sign:String,
    val image:String,
    val comment:String
)
