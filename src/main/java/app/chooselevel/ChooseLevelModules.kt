package app.chooselevel

import org.kodein.di.Kodein
import r.a.a.r0.r_2

object ChooseLevelModules {
    val chooseLevelModule = Kodein.e("chooseLevelModule") {
        // Each binding pairs an interface key with its Impl key and provider object.
        f(r.a.a.a_2.a(ChooseLevelStateRef().a), null, null).a(
            r_2(a(), r.a.a.a_2.a(ChooseLevelStateImplRef().a), ChooseLevelStateProvider)
        )

        f(r.a.a.a_2.a(ChooseLevelNewsRef().a), null, null).a(
            r_2(a(), r.a.a.a_2.a(ChooseLevelNewsImplRef().a), ChooseLevelNewsProvider)
        )
    }
}
