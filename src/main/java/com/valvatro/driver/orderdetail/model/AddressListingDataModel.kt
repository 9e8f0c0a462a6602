/*
 * Holds one address as optional text fields, each defaulting to null, plus a selection flag, and
 * is Serializable so it can be put in a Bundle or Intent extras.
 */
package com.valvatro.driver.orderdetail.model

import java.io.Serializable

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including
 * isCheked, so two addresses differing only in that flag are not equal.
 */
data class AddressListingDataModel(val address_id : String ?= null, val address_type: String ?= null, val firstname: String?= null, val lastname: String?= null,
                                   val country_id: String?= null, val country: String?= null, val region_id: String?= null, val city_id: String?= null, val region: String?= null, val city: String?= null,
                                   val street: String?= null, val address_line_1: String?= null, val address_line_2: String?= null, val telephone: String?= null,
                                   val postcode: String?= null, val floor_number: String?= null, val apartment_number: String?= null, val building_number: String?= null, val block: String?= null,
                                   val notes: String?= null, var is_default_billing: String?= null, val is_default_shipping:String ?= null
                                   , var isCheked:Boolean = false, val phone_code: String?= null):Serializable
