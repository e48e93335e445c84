/*
 * SearchModule wraps this in TT as the type its binding produces.
 */
package app.search.ui

import r.a.a.i0

class SearchDependenciesTypeToken : i0<SearchDependencies>()
