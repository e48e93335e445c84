/*
 * i0 subclass over QuizDependencies; QuizFragment wraps it in TT for its bindings lookup.
 */
package app.quiz

import r.a.a.i0

internal class DependenciesRef : i0<QuizDependencies>()
