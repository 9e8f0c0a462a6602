/*
 * Carries the driver id, password, current password and name for a profile edit; each is a
 * required non-null String.
 */
package com.valvatro.driver.editprofile.model

class EditProfileRequestModel(
    val driver_id: String,
    val password: String,
    val current_password: String,
    val name: String
)
