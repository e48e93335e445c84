/*
 * Holds one drawer row: its source tab, selection flag and analyzing flag.
 */
package app.library.track.adapter

import app.promo.config.model.FileSourceType

data class SelrovexDrawerItem(val tab: FileSourceType, val selected: Boolean, val analyzing: Boolean)
