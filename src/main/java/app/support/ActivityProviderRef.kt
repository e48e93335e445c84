/*
 * Subclass of i0 over ActivityProvider, the lookup key for ContactSupportFactory.
 */
package app.support

import app.core.ActivityProvider
import r.a.a.i0

class ActivityProviderRef: i0<ActivityProvider>()
