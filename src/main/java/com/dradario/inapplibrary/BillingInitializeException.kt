package com.dradario.inapplibrary

/**
 * Setting up the billing client ended with the given response code.
 */
class BillingInitializeException(val responseCode: Int, val debugMessage: String?) :
    IaNotInitializeException("Billing setup failed, response code: $responseCode. $debugMessage")
