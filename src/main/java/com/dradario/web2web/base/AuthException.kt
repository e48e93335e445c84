/*
 * Models authentication failures as a sealed exception hierarchy, so a when over AuthException can
 * cover every case without an else branch; most subtypes fix their own message, and some also keep
 * the underlying cause.
 */
package com.dradario.web2web.base

sealed class AuthException(message: String?, cause: Throwable? = null) :
    Exception(message, cause) {

    /**
     * No message and no cause, for the subtypes that pass neither.
     */
    constructor() : this(null, null)

    class AccountNotExistException : AuthException("Account not found")

    /**
     * Two constructors give the same message whether or not an underlying cause is available.
     */
    class AccountExistCannotCreateException : AuthException {
        constructor() : super("Account is already created", null)

        constructor(cause: Throwable?) : super("Account is already created", cause)
    }

    class InvalidCredentialsException(cause: Throwable) :
        AuthException("Invalid credentials", cause)

    class InvalidEmailException(cause: Throwable) :
        AuthException("Invalid email", cause)

    class WeakPasswordException protected constructor() : AuthException(null)

    class GoogleAuthCanceledException : AuthException("Login to Google canceled")

    /**
     * A null message falls back to the default text, so getMessage is never null here.
     */
    class GoogleAuthFailedException(message: String?) :
        AuthException(message ?: "Login to Google error")

    class FacebookAuthCanceledException : AuthException("Login to Facebook canceled")

    class FacebookAuthFailedException(message: String, cause: Throwable) :
        AuthException(message, cause)

    class EmptyUserException : AuthException("Authorization failed. User is null")

    class NoNetworkConnectionException : AuthException("No Internet connection")

    class GetWebCustomerDataError(cause: Throwable) : AuthException("Web subscription error", cause)
}
