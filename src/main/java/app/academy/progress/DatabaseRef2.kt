/*
 * An empty i0 subclass over u.w.j, the same type that DatabaseRef also names.
 */
package app.academy.progress

class DatabaseRef2 : r.a.a.i0<u.w.j>()
