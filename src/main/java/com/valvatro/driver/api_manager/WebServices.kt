/*
 * Holds the base URL and the relative endpoint paths for the driver app's network calls. The paths
 * have no leading slash, and PRIMARY_DOMAIN ends in one.
 */
package com.valvatro.driver.api_manager

object WebServices {


    const val PRIMARY_DOMAIN = "https://store.example/rest/V3/apiV1/"

    const val LoginWs = "driver/login"
    const val ForgotPasswordWs = "driver/forgot_password"
    const val EditProfileWs = "driver/profile"
    const val OrderListingWs = "driver/orders"
    const val ChangeStatusWs = "driver/order_status"
    const val AssignOrderWs = "driver/selfassign"
    const val OrderDetailWs = "driver/order"
    /**
     * This is the same path as OrderDetailWs, so both constants name one endpoint.
     */
    const val BarcodeSearchWs = "driver/order"


}
