package app.preload

/** The ad cache's default disk cache: the journaled [DiskLruCacheHelperImpl]. */
typealias DiskJournalStore = DiskLruCacheHelperImpl
