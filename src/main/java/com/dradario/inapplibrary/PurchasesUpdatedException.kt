package com.dradario.inapplibrary

/**
 * A purchase flow ended with the given response code instead of a purchase.
 */
class PurchasesUpdatedException(val responseCode: Int, val debugMessage: String?) :
    IaException("Purchase failed, response code: $responseCode. $debugMessage")
