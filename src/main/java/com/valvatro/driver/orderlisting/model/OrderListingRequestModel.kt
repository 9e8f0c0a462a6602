/*
 * Carries one required, non-null driver_id string with no default.
 */
package com.valvatro.driver.orderlisting.model

data class OrderListingRequestModel(
        val driver_id : String
)
