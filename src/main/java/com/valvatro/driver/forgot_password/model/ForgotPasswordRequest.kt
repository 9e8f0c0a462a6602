package com.valvatro.driver.forgot_password.model

/**
 * Body of driver/forgot_password.
 */
data class ForgotPasswordRequest(
    val email: String
)
