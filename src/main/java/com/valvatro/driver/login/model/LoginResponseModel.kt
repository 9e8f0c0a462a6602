/*
 * Types a login response as a list of LoginResponseModelItem entries, so a whole array of items
 * reads into one object.
 */
package com.valvatro.driver.login.model

class LoginResponseModel : ArrayList<LoginResponseModelItem>(){
    /**
     * Each override only calls the ArrayList version, so behaviour matches a plain list.
     */
    override fun contains(element: LoginResponseModelItem) = super.contains(element)
    override fun indexOf(element: LoginResponseModelItem) = super.indexOf(element)
    override fun lastIndexOf(element: LoginResponseModelItem) = super.lastIndexOf(element)
    override fun remove(element: LoginResponseModelItem) = super.remove(element)
    override fun removeAt(index: Int) = super.removeAt(index)
    override val size: Int get() = super.size
}
