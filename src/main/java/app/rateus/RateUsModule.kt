/*
 * Registers the rate-us bindings in a Kodein module named "rateUsModule". The ReviewFlow and
 * ReviewFeature keys are bound through r_2 with RateUsDepsProvider and ReviewProvider. The sheet
 * and card store keys are bound through b0_2 with DialogProvider and CardProvider.
 */
package app.rateus

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.b0_2
import r.a.a.r0.r_2

object RateUsModule {
    object RateUsModuleBindings : (Kodein.Builder) -> Unit {
        override fun invoke(module: Kodein.Builder) {
            with(module) {

                //RateUs Redux
                Bind(TT(ReviewOpenerTypeRef()), null, null)
                    .with(r_2(contextType, TT(RateUsStateRef()), RateUsDepsProvider))
                Bind(TT(ReviewFeatureRef()), null, null)
                    .with(r_2(contextType, TT(ReviewFeatureImplRef()), ReviewProvider))

                //Sheet Feature
                val sheetBinder = Bind(TT(SheetFeatureRef()), null, null)
                val scope = r.a.a.q0.a_2
                sheetBinder.with(
                    b0_2(
                        scope,
                        TT(ActivityRef()),
                        TT(SheetDialogRef()),
                        null,
                        true,
                        DialogProvider
                    )
                )

                //Card Feature
                Bind(TT(CardFeatureRef()), null, null).with(
                    b0_2(
                        scope,
                        TT(CurrentActivityRef()),
                        TT(CardViewRef()),
                        null,
                        true,
                        CardProvider
                    )
                )

            }
        }
    }

    /**
     * The builder runs RateUsModuleBindings as init when a container imports this module.
     */
    val rateUsModule = Kodein.Module(
        name = "rateUsModule",
        init = RateUsModuleBindings
    )
}
