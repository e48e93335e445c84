package com.dradario.inapplibrary

/**
 * The billing client is not ready, so the call could not be made.
 */
open class IaNotInitializeException(message: String? = null) : IaException(message)
