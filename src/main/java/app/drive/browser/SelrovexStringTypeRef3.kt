package app.drive.browser

/**
 * This is the type key of the web source name, the argument of the analyzeWebFilesFeature factory.
 */
class SelrovexStringTypeRef3 : r.a.a.i0<String>()
