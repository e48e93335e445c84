package tidal.api.model

/**
 * url is non-null, so a response without a URL cannot produce this model.
 */
data class TidalTrackPlaybackModel(val url: String) 
// Simple data class for the playback URL response
