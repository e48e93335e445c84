package startscreen

/**
 * Where the academy starts (welcome popup, topics...): the app's [app.promo.model.PromoPlacement].
 */
typealias StartScreenType = app.promo.model.PromoPlacement
