/*
 * Callback through which the order list reports a tapped row's action and position.
 */
package com.valvatro.driver.orderlisting.interfaces

interface OrderListingInterface
{
    fun onOrderClick(type: String, position : Int)
}
