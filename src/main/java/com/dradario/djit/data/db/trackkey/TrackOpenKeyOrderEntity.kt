/*
 * Pairs an open key string with an integer order value.
 */
package com.dradario.djit.data.db.trackkey

data class TrackOpenKeyOrderEntity(
    val openKey: String,
    val order: Int
)
