/*
 * Names the position interface, with PositionAction, Float and Any as its type arguments.
 */
package app.deck.position

interface PositionFeature : s.f.a.j.c<PositionAction, Float, Any>
