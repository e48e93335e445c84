/*
 * Auth error for fetching web customer data, whose message and cause both default to null.
 */
package com.dradario.web2web.base

class GetWebCustomerDataError(
    errorMessage: String ?= null,
    cause: Throwable? = null
) : AuthException(errorMessage, cause)
