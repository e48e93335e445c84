/*
 * Encodes the file at inPath into outPath through native code, with optional tag text, and each
 * call holds the instance lock.
 */
package com.dradario.lame

import d.a.a.q.t.c as AudioEncoder
import d.a.g.e as Quality

/**
 * Lame mp3 encoder implementation
 */
class Lame : AudioEncoder {

    /**
     * Loads the native library when an instance is built, so construction throws if the library is
     * missing.
     */
    init {
        System.loadLibrary("Lame")
    }

    override fun a(
        inPath: String,
        outPath: String,
        title: String?,
        year: String?,
        author: String?,
        genre: String?,
        comment: String?
    ): Int =
            synchronized(this) {
                // Passes author before year to match nativeEncode's parameter order, and always
                // sends Quality.GOOD's a as the quality.
                nativeEncode(inPath, outPath, title, author, year, genre, comment, Quality.GOOD.a)
            }


    external fun nativeEncode(
        inPath: String,
        outPath: String,
        title: String?,
        author: String?,
        year: String?,
        genre: String?,
        comment: String?,
        quality: Int
    ): Int
}
