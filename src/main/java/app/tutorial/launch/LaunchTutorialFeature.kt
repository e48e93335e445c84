/*
 * Public feature type binding the tutorial's action, state and news types.
 */
package app.tutorial.launch

import s.f.a.j.c

interface LaunchTutorialFeature : c<LaunchTutorialAction, LaunchTutorialState, LaunchTutorialNews>
