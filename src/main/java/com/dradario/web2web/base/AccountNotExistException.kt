/*
 * Auth error whose fixed message reports that the account was not found.
 */
package com.dradario.web2web.base

internal class AccountNotExistException : AuthException("Account not found")
