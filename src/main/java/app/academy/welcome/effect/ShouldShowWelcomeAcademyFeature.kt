/*
 * Feature contract that takes Unit actions and publishes ShouldShowWelcomeAcademyEffect news.
 */
package app.academy.welcome.effect

import s.f.a.j.c

interface ShouldShowWelcomeAcademyFeature : c<Unit, Unit, ShouldShowWelcomeAcademyEffect>
