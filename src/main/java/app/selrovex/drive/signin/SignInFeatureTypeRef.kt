/*
 * Type key naming SignInContract as the result of DriveSignInFactory's lookup.
 */
package app.selrovex.drive.signin

import app.files.save.SignInContract
import r.a.a.i0

class SignInFeatureTypeRef : i0<SignInContract>()
