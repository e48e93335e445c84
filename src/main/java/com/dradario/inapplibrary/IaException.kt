package com.dradario.inapplibrary

/**
 * A failure of the in-app billing library: a billing call that did not succeed.
 */
open class IaException(message: String? = null) : Exception(message)
