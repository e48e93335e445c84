package app.trampoline

import ad.viewing.session.ViewingResult

/** The trampoline's events, as the app module's createAdSession hands their flow on: the viewing results. */
typealias TrampolineEvent = ViewingResult
