/*
 * Holds one reply's status code and message, both nullable, defaulting to null.
 */
package com.valvatro.driver.forgot_password.model

data class ForgotPasswordModelItem(
    val status: Int? = null,
    val message: String? = null,
)
