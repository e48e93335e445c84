/*
 * Subclass of i0 whose type argument is fixed to SetWelcomeAcademyShownActor.
 */
package app.academy.di

import app.academy.welcome.shown.SetWelcomeAcademyShownActor
import r.a.a.i0

class TopicCacheEntryRef : i0<SetWelcomeAcademyShownActor>()
