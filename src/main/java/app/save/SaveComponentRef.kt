/*
 * Subclass of i0 over SaveComponent; SaveServiceModules registers SaveComponentFactory under this
 * class.
 */
package app.save

import r.a.a.i0

class SaveComponentRef : i0<SaveComponent>()
