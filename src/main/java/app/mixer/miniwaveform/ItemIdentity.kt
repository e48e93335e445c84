/*
 * Returns the given MetaInfoViewModel unchanged, as a function object.
 */
package app.mixer.miniwaveform

object ItemIdentity : (MetaInfoViewModel) -> MetaInfoViewModel {
    override fun invoke(metaInfo: MetaInfoViewModel) = metaInfo
}
