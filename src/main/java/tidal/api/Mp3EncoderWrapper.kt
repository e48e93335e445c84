package tidal.api

import app.tidal.local.TidalLoginChecker
import com.dradario.lame.Lame

/** Encodes a downloaded stream to mp3 with the track's title and artist; 1 when encoding fails. */
class Mp3EncoderWrapper(private val lame: Lame) : TidalLoginChecker {
    override fun checkLogin(inputPath: String, outputPath: String, title: String, artist: String): Int =
        if (lame.a(inputPath, outputPath, title, null, artist, null, null) == 0) 0 else 1
}
