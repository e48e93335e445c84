/*
 * Auth error for creating an account that already exists, optionally wrapping Firebase's collision
 * exception.
 */
package com.dradario.web2web.base

import com.google.firebase.auth.FirebaseAuthUserCollisionException

class AccountExistCannotCreateException(
    cause: FirebaseAuthUserCollisionException? = null
) : AuthException("Account is already created", cause)
