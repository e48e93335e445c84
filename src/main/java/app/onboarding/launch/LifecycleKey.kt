/*
 * Key type parameterized by h; its token is passed to i in OnLaunchScreenModule.
 */
package app.onboarding.launch

import r.a.a.i0
import u.q.h

internal class LifecycleKey : i0<h>()
