/*
 * Raised as an IaNotInitializeException with a fixed message about exceeding the billing client's
 * retry count.
 */
package com.dradario.inapplibrary

internal class BillingDisconnectException : IaNotInitializeException(
    message = "Too many retry counts for billing client"
)
