/*
 * Subclass of i0 fixed to ChooseLevelStore, used as the created type of the DjUserLevelSource
 * binding.
 */
package app.chooselevel2

import r.a.a.i0

class ChooseLevelStoreAltRef() : i0<ChooseLevelStore>()
