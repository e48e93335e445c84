/*
 * Subclass of i0 fixed to ChooseLevelStore, used as the repository binding's created type.
 */
package app.chooselevel2

import r.a.a.i0

class ChooseLevelStoreRef() : i0<ChooseLevelStore>()
