package com.dradario.sellator.client

import kotlinx.serialization.Serializable

/**
 * The subscription status server's answer for one user and app: whether a subscription is active.
 */
@Serializable
data class SubscribedStatusResponse(
    val subscribed: Boolean = false
)
