/*
 * Captures YoutubeDlConfigHolder, the type YoutubeDlConfigHolderBinding returns, for Kodein.
 */
package app.promo.di

import app.promo.config.YoutubeDlConfigHolder
import org.kodein.di.TypeReference

class YoutubeDlConfigHolderRef: TypeReference<YoutubeDlConfigHolder>()
