package app.network

/** The ad cache's name for the SDK's HTTP client. */
typealias NetworkController = NetworkFilter
