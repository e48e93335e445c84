/*
 * Auth error with a fixed invalid-email message, always wrapping Firebase's invalid-credentials
 * exception as its cause.
 */
package com.dradario.web2web.base

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException

internal class InvalidEmailException(
    cause: FirebaseAuthInvalidCredentialsException
) : AuthException("Invalid email", cause)
