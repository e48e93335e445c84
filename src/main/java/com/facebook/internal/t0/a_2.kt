/*
 * Fingerprints the running package's signing certificates with SHA-1, returning an empty string
 * instead of throwing when the lookup or algorithm fails.
 */
package com.facebook.internal.t0

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object a_2 {
  // Base64 SHA-1 hashes of the app's signing certificates, joined by ":"; empty on failure.
  @JvmStatic
  fun a(ctx: Context): String {
    val signatures: Array<out Signature?>
    return try {
      val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
      // A null array counts as no signatures, so the result is empty.
      signatures = packageInfo.signatures ?: emptyArray()
      val hashStringBuilder = StringBuilder()
      // One digest is reused; each digest() call resets it, so every hash covers only its own
      // certificate.
      val digest = MessageDigest.getInstance("SHA1")
      for (signature in signatures) {
        digest.update(signature?.toByteArray())
        val sigHash = digest.digest()
        // Base64.DEFAULT appends a newline, so each entry ends with a line break before its colon.
        hashStringBuilder.append(Base64.encodeToString(sigHash, Base64.DEFAULT))
        hashStringBuilder.append(":")
      }
      // Trims the trailing colon, and is skipped when nothing was appended.
      if (hashStringBuilder.isNotEmpty()) {
        hashStringBuilder.setLength(hashStringBuilder.length - 1)
      }
      hashStringBuilder.toString()
    } catch (e: PackageManager.NameNotFoundException) {
      ""
    } catch (e: NoSuchAlgorithmException) {
      ""
    }
  }
}
