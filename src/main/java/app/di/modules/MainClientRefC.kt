package app.di.modules

import io.reactivex.Scheduler
import org.kodein.di.TypeReference

/**
 * Type token for Scheduler, used by QueryFactory with "main" tag.
 */
class MainClientRefC : TypeReference<Scheduler>()
