/*
 * Parameterizes c with this package's wish and state types and Nothing, for
 * TidalAccessTokenFeature to implement.
 */
package app.account.reset

import s.f.a.j.c

interface TidalAccessTokenDependencies : c<TidalAccessTokenWish, TidalAccessTokenState, Nothing>
