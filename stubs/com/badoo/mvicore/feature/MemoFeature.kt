// Stand-in for MVICore's MemoFeature (com.badoo.mvicore.feature), which no registry here serves.
package com.badoo.mvicore.feature

/** Holds a state: each wish is the new state. */
open class MemoFeature<State>(initialState: State) : ReducerFeature<State, State, Nothing>(
    initialState = initialState,
    reducer = { _, wish -> wish }
)
