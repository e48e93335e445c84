package app.preload

import java.io.Closeable

/**
 * The ad SDK's disk cache of downloaded assets, closed when the SDK is cleaned up.
 */
interface DiskCache : Closeable
