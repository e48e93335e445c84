package mvi.store

import com.badoo.mvicore.feature.Feature

/**
 * Takes actions through accept, gives out its states (state is the latest one) and one-off news.
 */
interface Store<Action, State, News> : Feature<Action, State, News>
