/*
 * Holds dialog type, minimum age and country for kotlinx.serialization.
 */
package com.dradario.gdpr.base

import kotlinx.serialization.Serializable

@Serializable
internal class ConsentResultSerializable(
    val dialogType: String,
    val minAge: Int,
    val country: String,
)
