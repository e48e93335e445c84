/*
 * Empty i0 subclass whose type argument is ReaskDialogConfigProvider, adding no members.
 */
package app.promo.di

import app.promo.config.ReaskDialogConfigProvider
import r.a.a.i0

class ReaskDialogConfigProviderTypeRef : i0<ReaskDialogConfigProvider>()
