package app.analytics.holder

/**
 * The login screens' analytics: the AnalystHolder bound in the analytics module.
 */
typealias LoginAnalytics = AnalystHolder
