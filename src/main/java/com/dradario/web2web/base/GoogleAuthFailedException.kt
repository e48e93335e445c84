/*
 * Auth error for a failed Google login, with an optional message and underlying cause.
 */
package com.dradario.web2web.base

internal class GoogleAuthFailedException(errorMessage: String ?= null, cause: Throwable? = null) : AuthException(errorMessage, cause)
