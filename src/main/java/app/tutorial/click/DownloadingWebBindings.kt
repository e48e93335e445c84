/*
 * Groups the binder and feature that the downloading dialog connects together.
 */
package app.tutorial.click

import app.ixrilia.IxriLiaFeature
import com.badoo.mvicore.binder.Binder

internal class DownloadingWebBindings(
        val binder: Binder,
        val ixriLiaFeature: IxriLiaFeature
)
