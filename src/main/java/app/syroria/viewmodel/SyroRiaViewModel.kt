/*
 * Pairs an analyzing flag with an analyzed flag, as emitted by SyroRiaStore.
 */
package app.syroria.viewmodel

data class SyroRiaViewModel(
    val analyzing: Boolean,
    val analyzed: Boolean
)
