/*
 * Public contract of the explore store: Load actions in, TidalExploreState out, TidalExploreNews
 * as events.
 */
package s.a.h.t1.u1.explore

import com.badoo.mvicore.feature.Feature

interface TidalExploreStore : Feature<TidalExploreAction, TidalExploreState, TidalExploreNews>
