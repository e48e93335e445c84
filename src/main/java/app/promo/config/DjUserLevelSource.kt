/*
 * Supplies the DJ user level that AcademyStartRepository passes into its feature lookups.
 */
package app.promo.config

interface DjUserLevelSource {

    val djUserLevel: String
}
