/*
 * Store contract typed by the show-on-launch action, state and news classes.
 */
package app.paywall.visibility

import s.f.a.j.c

interface ShouldShowOnLaunchStore : c<ShouldShowOnLaunchAction, ShouldShowOnLaunchState, ShouldShowOnLaunchNews>
