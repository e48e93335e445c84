/*
 * Gives the app's package record two made-up signing certificates and checks that the value
 * computed for the app equals a string built from them.
 */
package com.facebook.internal.t0

import android.app.Application
import android.content.pm.Signature
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.MessageDigest
import java.util.Base64

/**
 * The Facebook SDK's key hash of the app: each signing certificate's SHA-1 in Base64 (a line each, as Android's
 * Base64.DEFAULT ends it), joined by ":".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyHashTest {

    @Test
    @Suppress("DEPRECATION")
    fun theKeyHashIsEachSigningCertificatesSha1InBase64() {
        val app = RuntimeEnvironment.getApplication()
        val certificates = listOf(byteArrayOf(1, 2, 3), "second certificate".toByteArray())
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        info.signatures = certificates.map { Signature(it) }.toTypedArray()
        shadowOf(app.packageManager).installPackage(info)

        // For each certificate the expected piece is the Base64 of its SHA-1 digest plus a
        // trailing newline, and the pieces are joined by colons. Two certificates thus give two
        // newline-ended hashes with one colon between them.
        val expected = certificates.joinToString(":") {
            Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(it)) + "\n"
        }
        assertEquals(expected, a_2.a(app))
    }
}
