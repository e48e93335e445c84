package app.rateus

import org.kodein.di.Kodein
import r.a.a.r0.b0_2
import r.a.a.r0.r_2

object RateUsModule {
    /**
     * Registers four bindings: two built with r_2, and two built with b0_2 on a shared scope.
     */
    object RateUsModuleBindings : (Kodein.b) -> Unit {
        override fun invoke(module: Kodein.b) {
            with(module) {

                //RateUs Redux
                f(r.a.a.a_2.a(ReviewOpenerTypeRef().a), null, null)
                    .a(r_2(a(), r.a.a.a_2.a(RateUsStateRef().a), RateUsDepsProvider))
                f(r.a.a.a_2.a(ReviewFeatureRef().a), null, null)
                    .a(r_2(a(), r.a.a.a_2.a(ReviewFeatureImplRef().a), ReviewProvider))

                //Sheet Feature
                val sheetBinder = f(r.a.a.a_2.a(SheetFeatureRef().a), null, null)
                // Reused for the card binding, so both stores get the same scope value.
                val scope = r.a.a.q0.a_2.c
                // The card binding below repeats this argument shape with its own keys and
                // CardProvider.
                sheetBinder.a(
                    b0_2(
                        scope,
                        r.a.a.a_2.a(ActivityRef().a),
                        r.a.a.a_2.a(SheetDialogRef().a),
                        null,
                        true,
                        DialogProvider
                    )
                )

                //Card Feature
                f(r.a.a.a_2.a(CardFeatureRef().a), null, null).a(
                    b0_2(
                        scope,
                        r.a.a.a_2.a(CurrentActivityRef().a),
                        r.a.a.a_2.a(CardViewRef().a),
                        null,
                        true,
                        CardProvider
                    )
                )

            }
        }
    }

    /**
     * RateUsModuleBindings is the init that supplies this module's bindings.
     */
    val rateUsModule = Kodein.e(
        name = "rateUsModule",
        init = RateUsModuleBindings
    )
}
