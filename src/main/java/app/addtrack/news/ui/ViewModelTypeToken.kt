package app.addtrack.news.ui

import r.a.a.i0

/**
 * Result type key for the module binding; AddTrackFactory always returns AddTrackFeatures.
 */
class ViewModelTypeToken : i0<AddTrackFeatures>()
