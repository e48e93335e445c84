/*
 * Store contract typing sign-in actions, state and one-off view effects.
 */
package app.files.save

import mvi.store.Store

interface SignInContract : Store<SignInAction, SignInState, SignInViewEffect>
