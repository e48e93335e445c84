/*
 * Reacts to a Boolean: true starts both color pulse animators, and false resets both bindings to
 * their start color. Both fragment bindings are always handled together.
 */
package app.mixer.miniwaveform

class PlaybackBinder(
    private val owner: MiniWaveformFragment
) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        if (state) {
            owner.activeColorBinding.value.animator.start()
            owner.inactiveColorBinding.value.animator.start()
        } else {
            owner.activeColorBinding.value.resetToStart()
            owner.inactiveColorBinding.value.resetToStart()
        }
    }
}
