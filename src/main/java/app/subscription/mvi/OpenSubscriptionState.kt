package app.subscription.mvi

/**
 * Представляет состояние видимости пейвола.
 *
 * @property[opened] true - если плейвол развернут; иначе - false.
 */
data class OpenSubscriptionState(
    val opened: Boolean = false
)
