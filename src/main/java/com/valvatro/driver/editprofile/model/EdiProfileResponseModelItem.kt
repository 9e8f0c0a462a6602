/*
 * Wraps a status code, a message and profile data; all three default to null.
 */
package com.valvatro.driver.editprofile.model

data class EdiProfileResponseModelItem(
    val status: Int? = null,
    val message: String? = null,
    val data: EdiProfileDataModel? = null
)
