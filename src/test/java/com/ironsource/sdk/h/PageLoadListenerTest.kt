package com.ironsource.sdk.h

import android.app.Application
import com.ironsource.sdk.g.e
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ironSource's page-load listener: the page's listener hears each callback, and a loaded page's last reference time
 * is kept under its name in the downloader's store (a failed load keeps none).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageLoadListenerTest {

    @Test
    fun aLoadedPageIsPassedOnAndItsLastReferenceTimeStoredUnderItsName() {
        val heard = mutableListOf<Pair<String, String?>>()
        val pages = object : com.ironsource.sdk.k.c {
            override fun a(page: c) { heard.add(page.name to null) }
            override fun a(page: c, errorReason: e) { heard.add(page.name to errorReason.message) }
        }
        val downloader = b()
        val listener = `b$1`(downloader, pages)

        val before = System.currentTimeMillis()
        listener.a(c("controller.html"))
        listener.a(c("broken.html"), e("timeout"))

        assertEquals(listOf("controller.html" to null, "broken.html" to "timeout"), heard)
        val stored = downloader.d.a()
        assertEquals(listOf("controller.html"), stored.keys().asSequence().toList())
        val time = stored.getJSONObject("controller.html").getLong("lastReferencedTime")
        assertTrue(time in before..System.currentTimeMillis())
    }
}
