/*
 * Exposes two fixed key names, "asid" and "lat", as a Java field.
 */
package com.ironsource.environment.d

class a_2 {
    @JvmField
    val a: List<String> = listOf("asid", "lat")
}
