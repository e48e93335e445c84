/*
 * Subclass of i0 fixed to TidalSubscriptionFeature, giving the result type of the keyed feature
 * lookup in TidalTracksFactory.
 */
package app.login.ui

import app.account.session.TidalSubscriptionFeature
import r.a.a.i0

class TidalTracksFeatureType : i0<TidalSubscriptionFeature>()
