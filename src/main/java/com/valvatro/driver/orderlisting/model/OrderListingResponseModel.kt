/*
 * The response is itself an item list, adding no fields.
 */
package com.valvatro.driver.orderlisting.model

import java.util.ArrayList

class OrderListingResponseModel : ArrayList<OrderListingResponseModelItem>()
