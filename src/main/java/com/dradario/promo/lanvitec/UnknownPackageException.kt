package com.dradario.promo.lanvitec

/**
 * Thrown where a cross promotion names a package that is none of the promoted apps and no custom
 * app may stand for it.
 */
class UnknownPackageException(val packageName: String) :
    IllegalArgumentException("Unknown package: $packageName")
