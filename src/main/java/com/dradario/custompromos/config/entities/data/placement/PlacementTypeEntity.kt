/*
 * Lists the two placement kinds, a fixed set or a repeated placement.
 */
package com.dradario.custompromos.config.entities.data.placement

internal enum class PlacementTypeEntity {
    FIXED_SET, REPEATED
}
