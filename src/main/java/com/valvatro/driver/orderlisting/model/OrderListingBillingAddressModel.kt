/*
 * Holds one order listing's billing address as an immutable value, with no behaviour beyond what a
 * Kotlin data class generates.
 */
package com.valvatro.driver.orderlisting.model

/**
 * Every property is a nullable String that defaults to null, so an instance can be built with no
 * arguments. Ids, dates and vat flags are also held as text. The generated equals, hashCode and
 * copy cover all of these properties.
 */
data class OrderListingBillingAddressModel(
        val firstname: String? = null,
        val city: String? = null,
        val prefix: String? = null,
        val suffix: String? = null,
        val vat_request_date: String? = null,
        val vat_request_id: String? = null,
        val street: String? = null,
        val vat_request_success: String? = null,
        val vat_id: String? = null,
        val company: String? = null,
        val fax: String? = null,
        val email: String? = null,
        val customer_address_id: String? = null,
        val address_type: String? = null,
        val region_id: String? = null,
        val postcode: String? = null,
        val middlename: String? = null,
        val telephone: String? = null,
        val entity_id: String? = null,
        val lastname: String? = null,
        val parent_id: String? = null,
        val vat_is_valid: String? = null,
        val customer_id: String? = null,
        val region: String? = null,
        val quote_address_id: String? = null,
        val country_id: String? = null
)
