package app.syroria.viewmodel

import r.a.a.i0

/**
 * This is the result type of the factory bound in syroRiaModule.
 */
class AnalyzeDependenciesRef : i0<AnalyzeDependencies>()
