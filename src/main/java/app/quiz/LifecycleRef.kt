/*
 * i0 subclass over u.q.h; QuizFragment passes it to TT beside DependenciesRef.
 */
package app.quiz

import r.a.a.i0

internal class LifecycleRef : i0<u.q.h>()
