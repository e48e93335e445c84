/*
 * Subclass of i0 fixed to TidalTracksBindings, giving the result type registered in
 * tidalTracksModule.
 */
package app.login.ui

import app.login.ui.TidalTracksBindings as TidalTracksPresenter
import r.a.a.i0

class TidalTracksViewModelType : i0<TidalTracksPresenter>()
