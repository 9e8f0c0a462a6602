/*
 * Represents a reply as a list of ForgotPasswordModelItem entries by extending ArrayList; every
 * override only calls the ArrayList version, so element lookups and removals match on data-class
 * equality of status and message.
 */
package com.valvatro.driver.forgot_password.model

class ForgotPasswordResponseModel : java.util.ArrayList<ForgotPasswordModelItem>() {
    override fun contains(element: ForgotPasswordModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ForgotPasswordModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ForgotPasswordModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ForgotPasswordModelItem): Boolean {
        return super.remove(element)
    }

    /**
     * Takes a position rather than an element and throws IndexOutOfBoundsException when the index
     * is outside the list.
     */
    override fun removeAt(index: Int): ForgotPasswordModelItem {
        return super.removeAt(index)
    }

}
