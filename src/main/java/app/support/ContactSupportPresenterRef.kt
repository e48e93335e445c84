/*
 * Subclass of i0 over ContactSupportPresenter, passed to b0_2 in ContactSupportModule.
 */
package app.support

import app.support.email.ContactSupportPresenter
import r.a.a.i0

class ContactSupportPresenterRef: i0<ContactSupportPresenter>()
