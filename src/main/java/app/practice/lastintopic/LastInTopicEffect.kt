/*
 * Declares the single effect type, carrying whether the practice is last.
 */
package app.practice.lastintopic

sealed class LastInTopicEffect {
    data class Success(val isLast: Boolean) : LastInTopicEffect()
}
