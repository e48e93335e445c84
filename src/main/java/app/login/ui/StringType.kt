/*
 * Subclass of i0 fixed to String, giving the argument type of the keyed feature lookup in
 * TidalTracksFactory.
 */
package app.login.ui

import r.a.a.i0

class StringType : i0<String>()
