/*
 * Key type parameterized by OnLaunchPresenter; its token is passed to i in OnLaunchScreenModule.
 */
package app.onboarding.launch

import r.a.a.i0

internal class OnLaunchScreenKey : i0<OnLaunchPresenter>()
