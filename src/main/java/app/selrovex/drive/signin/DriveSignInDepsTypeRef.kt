/*
 * Type key for DriveSignInDependencies as the result type in DriveSignInModule.
 */
package app.selrovex.drive.signin

import r.a.a.i0

class DriveSignInDepsTypeRef : i0<DriveSignInDependencies>()
