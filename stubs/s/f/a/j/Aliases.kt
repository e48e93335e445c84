// Minified names of MVICore's package com.badoo.mvicore.feature (stand-in in stubs/com/badoo/mvicore).
package s.f.a.j

import com.badoo.mvicore.feature.ActorReducerFeature as RealActorReducerFeature
import com.badoo.mvicore.feature.BaseFeature as RealBaseFeature
import com.badoo.mvicore.feature.Feature as RealFeature

typealias a_2<Wish, Effect, State, News> = RealActorReducerFeature<Wish, Effect, State, News>
typealias ActorReducerFeature<Wish, Effect, State, News> = RealActorReducerFeature<Wish, Effect, State, News>
typealias b<Wish, Action, Effect, State, News> = RealBaseFeature<Wish, Action, Effect, State, News>
typealias BaseFeature<Wish, Action, Effect, State, News> = RealBaseFeature<Wish, Action, Effect, State, News>
typealias c<Wish, State, News> = RealFeature<Wish, State, News>
typealias Feature<Wish, State, News> = RealFeature<Wish, State, News>
typealias d<State> = com.badoo.mvicore.feature.MemoFeature<State>
typealias f<Wish, State, News> = com.badoo.mvicore.feature.ReducerFeature<Wish, State, News>
