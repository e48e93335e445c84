/*
 * Declares a Kodein module that binds the ChooseLevelStateRef and ChooseLevelNewsRef keys; for
 * each, r_2 takes contextType, the implementation key and the provider object that builds it.
 */
package app.chooselevel

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.r_2

object ChooseLevelModules {
    val chooseLevelModule = Kodein.Module("chooseLevelModule") {
        Bind(TT(ChooseLevelStateRef()), null, null).with(
            r_2(contextType, TT(ChooseLevelStateImplRef()), ChooseLevelStateProvider)
        )

        Bind(TT(ChooseLevelNewsRef()), null, null).with(
            r_2(contextType, TT(ChooseLevelNewsImplRef()), ChooseLevelNewsProvider)
        )
    }
}
