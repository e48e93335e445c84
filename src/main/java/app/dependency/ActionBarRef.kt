/*
 * Names OpenSuggestionFeature as i0's type argument; BinderFactory passes it to TT.
 */
package app.dependency

import app.tutorial.suggestion.OpenSuggestionFeature
import r.a.a.i0

class ActionBarRef : i0<OpenSuggestionFeature>()
