/*
 * Contract typed by suggestion wishes, open or closed state, and published effects.
 */
package app.tutorial.suggestion

import s.f.a.j.c

interface OpenSuggestionFeature:
    c<OpenSuggestionWish, OpenSuggestionState, OpenSuggestionEffect>
