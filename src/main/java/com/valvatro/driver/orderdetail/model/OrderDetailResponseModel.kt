/*
 * Represents the response as a list of OrderDetailResponseModelItem entries by extending ArrayList
 * directly. Each override here only forwards to ArrayList, so list behaviour stays the same.
 */
package com.valvatro.driver.orderdetail.model

class OrderDetailResponseModel : ArrayList<OrderDetailResponseModelItem>(){
    override val size: Int
        get() = super.size

    /**
     * Matching uses each item's equals, as in ArrayList.
     */
    override fun contains(element: OrderDetailResponseModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: OrderDetailResponseModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: OrderDetailResponseModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: OrderDetailResponseModelItem): Boolean {
        return super.remove(element)
    }

}
