/*
 * Feature contract with Unit state and actions that never publishes news.
 */
package app.academy.welcome.shown

import s.f.a.j.c

interface SetWelcomeAcademyShownFeature : c<Unit, Unit, Nothing>
