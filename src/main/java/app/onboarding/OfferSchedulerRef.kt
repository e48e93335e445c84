/*
 * Empty i0 subclass fixed to ReaskDialogConfigProvider, adding no members of its own.
 */
package app.onboarding

import app.promo.config.ReaskDialogConfigProvider
import r.a.a.i0

class OfferSchedulerRef : i0<ReaskDialogConfigProvider>()
