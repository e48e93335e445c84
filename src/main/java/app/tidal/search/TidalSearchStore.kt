/*
 * Public contract of the search feature: it takes SearchAction wishes, exposes TidalSearchState
 * and emits SearchNews.
 */
package app.tidal.search

import com.badoo.mvicore.feature.Feature

interface TidalSearchStore : Feature<SearchAction, TidalSearchState, SearchNews>
