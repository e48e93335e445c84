/*
 * Groups placement settings that are tied to an anchor view. Only anchorView and styleRes have no
 * defaults.
 */
package app.ui.tutorial

import android.view.Gravity
import android.view.View

class AnchorParams(
  val anchorView: View,

  val offsetX: Float = 0f,
  val offsetY: Float = 0f,

  val margin: Int = 0,

  val gravity: Int = Gravity.TOP,

  val anchorRatio: Float = 0.5f,

  val dismissOnTouch: Boolean = false,

  val styleRes: Int
)
