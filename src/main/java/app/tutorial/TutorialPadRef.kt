/*
 * Subclasses i0 with GetProductView as its type argument.
 */
package app.tutorial

import app.getproduct.GetProductView
import r.a.a.i0

internal class TutorialPadRef : i0<GetProductView>()
