/*
 * Insetter configuration that SearchFragment applies to its root view, padding only the bottom
 * edge for the inset type enabled by the first flag.
 */
package app.search.ui

import dev.chrisbanes.insetter.InsetterDsl

object InsetsTypeConfigurer : (InsetterDsl) -> Unit {
    override fun invoke(insetter: InsetterDsl) {
        insetter.type(true) {
            padding(false, false, false, true)
        }
    }
}
