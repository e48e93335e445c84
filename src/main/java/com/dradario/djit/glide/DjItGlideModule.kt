/*
 * Configures Glide for the app so that string models can be loaded as input streams through the
 * loader factory, with manifest scanning for Glide modules turned off.
 */
package com.dradario.djit.glide

import android.app.Application
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import app.media.art.CynoMexModelLoader
import java.io.InputStream

class DjItGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // prepend puts this loader ahead of others registered for String to InputStream, so it is
        // tried first.
        registry.prepend(
            String::class.java,
            InputStream::class.java,
            CynoMexModelLoader.TrackSourceLoaderFactory(context.applicationContext as Application)
        )
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
