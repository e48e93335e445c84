package app.addtrack.news.ui

import r.a.a.i0

/**
 * Result type key for the module binding; AddTrackFactory always returns AddTrackBindings.
 */
class ViewModelTypeToken : i0<AddTrackBindings>()
