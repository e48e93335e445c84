/*
 * Auth error for a password judged too weak, created without a message or cause.
 */
package com.dradario.web2web.base

internal class WeakPasswordException protected constructor() : AuthException()
