/*
 * Holds one action, Analyze, which carries the raw track info to analyze.
 */
package app.syroria.viewmodel

import app.library.storage.model.RawTrackInfo

sealed class AnalyzeAction {
    data class Analyze(@JvmField val track: RawTrackInfo) : AnalyzeAction()
}
