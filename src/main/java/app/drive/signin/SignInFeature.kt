/*
 * Sign-in status feature; it takes no wishes, since its wish type is Nothing.
 */
package app.drive.signin

import s.f.a.j.Feature

interface SignInFeature : Feature<Nothing, SignInState, SignInEffect>
