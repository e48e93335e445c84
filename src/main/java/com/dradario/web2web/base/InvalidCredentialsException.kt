/*
 * Auth error with a fixed message that must wrap the originating Firebase auth exception.
 */
package com.dradario.web2web.base

import com.google.firebase.auth.FirebaseAuthException

internal class InvalidCredentialsException(
    cause: FirebaseAuthException
) : AuthException("Invalid credentials", cause)
