package com.dradario.inapplibrary

/**
 * A purchase was asked for with no activity to start the billing flow from.
 */
class ContextMissedException : IaException("No activity to start the purchase flow")
