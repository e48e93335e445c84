/*
 * Declares a Kodein module that binds SupportActionRef to ContactSupportPresenter instances. It
 * passes b0_2 the Activity and presenter type tokens, a null argument, a true flag and a lambda
 * that runs ContactSupportFactory on its receiver.
 */
package app.support

import org.kodein.di.TT
import org.kodein.di.Kodein
import app.support.email.ContactSupportPresenter
import r.a.a.r0.b0_2

object ContactSupportModule {

    /**
     * The cast is needed because ContactSupportFactory returns Any.
     */
    val contactSupportModule = Kodein.Module("contactSupportModule") {
        // SupportAction is bound to one ContactSupportPresenter per Activity scope
        Bind(TT(SupportActionRef()), null, null).with(
            b0_2(
                r.a.a.q0.a_2,
                TT(ActivityRef()),
                TT(ContactSupportPresenterRef()),
                null,
                true,
                { ContactSupportFactory(this) as ContactSupportPresenter },
            )
        )
    }

}
