/*
 * Declared as a subclass so the type argument List<TidalFeaturedResponse> stays in class metadata
 * instead of being erased.
 */
package app.tidal.remote

import explore.featured.TidalFeaturedResponse
import s.o.e.v.a_2

class FeaturedResponseListTypeToken : a_2<List<TidalFeaturedResponse>>()
