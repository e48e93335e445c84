/*
 * Kodein type token for an RxJava Scheduler, keeping the generic type for lookup.
 */
package app.openfile

import io.reactivex.Scheduler
import org.kodein.di.TypeReference

class PlayerEventTypeRef : TypeReference<Scheduler>()
