/*
 * Binds the last-in-topic feature to c with its state and effect types.
 */
package app.practice.lastintopic

import s.f.a.j.c

interface LastInTopicFeature : c<Unit, LastInTopicState, LastInTopicEffect>
