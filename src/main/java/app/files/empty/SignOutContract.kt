/*
 * Store contract typing sign-out actions, state and one-off view effects.
 */
package app.files.empty

import mvi.store.Store

interface SignOutContract : Store<SignOutAction, SignOutState, SignOutViewEffect>
