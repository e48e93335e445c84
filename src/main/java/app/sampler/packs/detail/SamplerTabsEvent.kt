package app.sampler.packs.detail

/**
 * Events of the sample pack screen: a sample button pressed, and the next (Close) or previous
 * (Refresh) page of buttons.
 */
sealed class SamplerTabsEvent {
    data class Play(@JvmField val buttonPosition: Int) : SamplerTabsEvent()
    object Close : SamplerTabsEvent()
    object Refresh : SamplerTabsEvent()
}
