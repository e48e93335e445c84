/*
 * Captures Activity; resolves the same key as other untagged Activity references.
 */
package app.promo.di

import android.app.Activity
import org.kodein.di.TypeReference

class FourthActivityTypeRef: TypeReference<Activity>()
