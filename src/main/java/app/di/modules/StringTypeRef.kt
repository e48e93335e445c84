/*
 * Empty subclass fixing i0's type argument to String.
 */
package app.di.modules

import r.a.a.i0

class StringTypeRef : i0<String>()
