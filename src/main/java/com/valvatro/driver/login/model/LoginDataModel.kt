/*
 * Holds a driver's account fields as nullable strings with null defaults, so an instance can be
 * built when any field is absent.
 */
package com.valvatro.driver.login.model

data class LoginDataModel(
    val driver_id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val mobile_no: String? = null,
    val username: String? = null,
    val civil_id: String? = null,
    val license_no: String? = null,
    val active: String? = null,
    val password_token: String? = null,
    val token_created_at: String? = null
)
