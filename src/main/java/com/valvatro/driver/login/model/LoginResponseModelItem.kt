/*
 * One response entry: an optional status and message plus a required list of driver records.
 */
package com.valvatro.driver.login.model

data class LoginResponseModelItem(
    val status: Int? = null,
    val message: String? = null,
    val data: ArrayList<LoginDataModel>
)
