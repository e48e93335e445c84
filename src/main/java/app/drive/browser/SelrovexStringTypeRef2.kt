package app.drive.browser

/**
 * This is the type key of the local files source name, the argument of the analyzeLocalFilesFeature factory.
 */
class SelrovexStringTypeRef2 : r.a.a.i0<String>()
