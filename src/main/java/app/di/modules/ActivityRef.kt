/*
 * Kodein type token for Activity; TidalModule's Multiton uses it as context.
 */
package app.di.modules

import android.app.Activity
import org.kodein.di.TypeReference

class ActivityRef : TypeReference<Activity>()
