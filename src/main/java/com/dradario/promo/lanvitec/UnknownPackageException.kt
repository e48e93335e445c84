package com.dradario.promo.lanvitec

/**
 * Thrown when a package name is not one of the promoted apps and no fallback app is given for it.
 */
class UnknownPackageException(val packageName: String) : RuntimeException("Unknown package: $packageName")
