/*
 * An empty i0 subclass typed with PracticeDataSource; it declares no members of its own.
 */
package app.academy.progress

import academy.practice.track.PracticeDataSource

class ComponentRef : r.a.a.i0<PracticeDataSource>()
