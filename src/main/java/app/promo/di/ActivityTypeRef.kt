/*
 * Captures Activity for Kodein; the key is the type, not this class.
 */
package app.promo.di

import android.app.Activity
import org.kodein.di.TypeReference

class ActivityTypeRef: TypeReference<Activity>()
