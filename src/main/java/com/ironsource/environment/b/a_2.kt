/*
 * Exposes one fixed key name, "asid", as a Java field.
 */
package com.ironsource.environment.b

class a_2 {
    @JvmField
    val a: List<String> = listOf("asid")
}
