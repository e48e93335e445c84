package app.beltera

import io.reactivex.functions.BiFunction

/**
 * Same priority as the academy group in BelteRaCombiner, without the tutorial fallback.
 */
class WelcomeAcademyMapper<T1, T2, R> : BiFunction<Pair<Boolean, Long>, Boolean, List<OnboardingState>> {
    override fun apply(t: Pair<Boolean, Long>, u: Boolean): List<OnboardingState> {
        return when {
            t.first -> listOf(OnboardingState.WelcomeAcademy(t.second))
            u -> listOf(OnboardingState.Completed)
            else -> emptyList()
        }
    }
}
