/*
 * Empty subclass of i0 over j, passed to TT as the key when the factory looks up the database.
 */
package app.notification3

import r.a.a.i0
import u.w.j

class DatabaseToken : i0<j>()
