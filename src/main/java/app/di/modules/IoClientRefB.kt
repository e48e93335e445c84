package app.di.modules

import io.reactivex.Scheduler
import org.kodein.di.TypeReference

/**
 * Type token for Scheduler, used by ClientFactory with "io" tag.
 */
class IoClientRefB : TypeReference<Scheduler>()
