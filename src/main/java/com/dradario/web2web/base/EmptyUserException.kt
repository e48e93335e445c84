/*
 * Auth error whose message reports an authorization that produced a null user.
 */
package com.dradario.web2web.base

internal class EmptyUserException : AuthException("Authorization failed. User is null")
