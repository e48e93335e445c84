package app.promo.model.view

import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * A push's settings read from its config feature: whether it is on, its delay with the unit, and
 * its title, subtitle and body.
 */
fun PushConfigProvider.isEnabled(): Single<Boolean> =
    feature.map(PushEnableMapper.INSTANCE).cast(Boolean::class.javaObjectType)

@Suppress("UNCHECKED_CAST")
fun PushConfigProvider.getPushDelay(): Single<Pair<Long, TimeUnit>> =
    feature.map(PushDelayMapper.INSTANCE) as Single<Pair<Long, TimeUnit>>

@Suppress("UNCHECKED_CAST")
fun PushConfigProvider.getPushText(): Single<Triple<String?, String?, String?>> =
    feature.map(PushContentMapper.INSTANCE) as Single<Triple<String?, String?, String?>>
