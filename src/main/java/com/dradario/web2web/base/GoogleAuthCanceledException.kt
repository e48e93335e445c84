/*
 * Auth error with a fixed message for a canceled Google login.
 */
package com.dradario.web2web.base

internal class GoogleAuthCanceledException : AuthException("Login to Google canceled")
