package app.support

import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.b0_2

object ContactSupportModule {

    /**
     * Lookups of SupportAction get the ContactSupportPresenter built by ContactSupportFactory,
     * which implements SupportAction.
     */
    val contactSupportModule = Kodein.e("contactSupportModule") {
        // SupportAction is bound to one ContactSupportPresenter per Activity scope
        f(a_2.a(SupportActionRef().a), null, null).a(
            b0_2(
                r.a.a.q0.a_2.c,
                a_2.a(ActivityRef().a),
                a_2.a(ContactSupportPresenterRef().a),
                null,
                true,
                ContactSupportFactory,
            )
        )
    }

}
