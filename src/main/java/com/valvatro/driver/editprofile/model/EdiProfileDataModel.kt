/*
 * Holds profile fields, including a token, and is nested as data inside
 * EdiProfileResponseModelItem. Every field is a nullable String that defaults to null.
 */
package com.valvatro.driver.editprofile.model

data class EdiProfileDataModel(
    val token: String? = null,
    val id: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val email: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val store_id: String? = null,
    val website_id: String? = null,
    val prefix: String? = null,
    val dob: String? = null,
    val gender: String? = null
)
