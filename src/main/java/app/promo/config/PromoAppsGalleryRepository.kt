package app.promo.config

import app.config.helper.PromoManager

/**
 * The apps gallery's remote feature config, read through the promo manager.
 */
class PromoAppsGalleryRepository(val configHelper: PromoManager)
