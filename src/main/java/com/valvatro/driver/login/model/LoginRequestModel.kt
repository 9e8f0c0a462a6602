package com.valvatro.driver.login.model

/**
 * Body of driver/login.
 */
data class LoginRequestModel(
    val username: String,
    val password: String
)
