/*
 * An identity function that returns the TidalSearchViewModel it receives, unchanged.
 */
package app.selrovex.tidal.search

object SearchModelIdentity : (TidalSearchViewModel) -> TidalSearchViewModel by { it }
