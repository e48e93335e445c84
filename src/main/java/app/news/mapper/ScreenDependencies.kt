/*
 * Bundles two binders of one type with the open-suggestion feature for a screen.
 */
package app.news.mapper

import app.tutorial.suggestion.OpenSuggestionFeature

class ScreenDependencies(
    val binder: s.f.a.e.b,
    val viewBinder: s.f.a.e.b,
    val openSuggestionFeature: OpenSuggestionFeature
)
