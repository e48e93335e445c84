/*
 * Registers, through the Kodein builder, a factory binding created from
 * SelectDownloadTrackCreator.
 */
package app.selrovex.downloadtracks.select

import org.kodein.di.Kodein
import org.kodein.di.generic.factory

object SelectDownloadTrackBindings : (Kodein.Builder) -> Unit {

    override fun invoke(builder: Kodein.Builder) {
        builder.Bind() from builder.factory(SelectDownloadTrackCreator)
    }
}
