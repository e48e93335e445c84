package app.sampler.packs.detail

import android.os.Bundle

/**
 * Writes the pack id that SamplerTabsFragment reads from its arguments.
 */
class PackIdArgsBlock(private val packId: String) : (Bundle) -> Unit {
    override fun invoke(arguments: Bundle) = arguments.putString("KEY_PACK_ID", packId)
}
