package promo.selrovex.enabledtabs

import app.promo.config.model.FileSourceType
import s.f.a.j.c

/**
 * State holds the enabled selrovex tabs; both input types are Unit.
 */
interface EnabledTabsFeature : c<Unit, SelrovexEnabledTabsState, Nothing>
