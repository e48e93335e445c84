package app.drive.browser

/**
 * This is the type key of the Dropbox source name, the argument of the analyzeDropBoxFeature factory.
 */
class SelrovexStringTypeRef : r.a.a.i0<String>()
