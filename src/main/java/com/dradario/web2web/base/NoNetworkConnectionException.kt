/*
 * Auth error with a fixed message stating there is no Internet connection.
 */
package com.dradario.web2web.base

class NoNetworkConnectionException : AuthException("No Internet connection")
