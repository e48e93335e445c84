/*
 * Selector that returns the SearchState unchanged, so watch passes the whole state to the
 * renderer.
 */
package app.search.ui

internal object SearchStateIdentity : (SearchState) -> SearchState {
  override fun invoke(p1: SearchState): SearchState = p1
}
