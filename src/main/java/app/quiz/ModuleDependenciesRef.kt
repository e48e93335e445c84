/*
 * i0 subclass over QuizDependencies; QuizUiModuleBuilder uses its TT as the created type.
 */
package app.quiz

import r.a.a.i0

internal class ModuleDependenciesRef : i0<QuizDependencies>()
