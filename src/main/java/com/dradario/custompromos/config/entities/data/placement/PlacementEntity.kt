package com.dradario.custompromos.config.entities.data.placement

/**
 * An ad placement from the config: the event, with its params, on whose occurrences a campaign may
 * show. PlacementEntitySerializer picks the concrete type from the keys present.
 */
internal abstract class PlacementEntity {
    abstract val id: String
    abstract val name: String
    abstract val slug: String
    abstract val eventName: String
    abstract val eventParams: Map<String, String>?
    abstract val type: PlacementTypeEntity
}
