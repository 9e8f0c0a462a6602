/*
 * Groups the driver and order identifiers as non-null strings, each of which defaults to empty.
 */
package com.valvatro.driver.orderdetail.model

data class OrderDetailRequestModel(

    val driver_id: String = "",
    val order_id: String = "",
    val order_number: String = ""
){

}
