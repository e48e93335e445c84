/*
 * i0 subclass over u.q.h; QuizUiModuleBuilder uses its TT as the argument type.
 */
package app.quiz

import r.a.a.i0

internal class ModuleLifecycleRef : i0<u.q.h>()
