package app.download.process

import app.download.python.PythonInstaller
import app.download.youtubedl.model.YoutubeDlInfo
import app.youtube.download.ProgressListener
import app.youtube.download.UrlRequest
import com.google.gson.Gson
import java.io.IOException

/**
 * Runs youtube-dl (its script on the bundled Python runtime) and reads what it prints: the video's
 * title, uploader, duration, thumbnail and streams.
 */
class ThumbnailRepo(
    private val pythonInstaller: PythonInstaller,
    private val youtubeDlInstaller: YoutubeDlInstaller
) {

    /**
     * The video's info as youtube-dl dumps it; an IOException carries youtube-dl's error output.
     */
    @Throws(IOException::class)
    fun getInfo(request: UrlRequest): YoutubeDlInfo {
        request.requestHeaders.headers["--dump-json"] = ""
        request.requestHeaders.headers["--no-playlist"] = ""
        val out = execute(request, null)
        return Gson().fromJson(out, YoutubeDlInfo::class.java)
            ?: throw IOException("youtube-dl printed no info")
    }

    /**
     * Runs youtube-dl with the request's options and urls; returns what it printed.
     */
    @Throws(IOException::class)
    fun execute(request: UrlRequest, listener: ProgressListener?): String {
        val command = ArrayList<String>()
        val standIn = YoutubeDlCommandSetting.command()
        val builder = if (standIn == null) {
            pythonInstaller.ensureInstalled()
            command.add(pythonInstaller.binPath!!)
            command.add(youtubeDlInstaller.mainScriptPath)
            ProcessBuilder(command).apply { environment().putAll(pythonInstaller.environment.orEmpty()) }
        } else {
            command.addAll(standIn)
            ProcessBuilder(command)
        }
        for ((option, value) in request.requestHeaders.headers) {
            command.add(option)
            if (value.isNotEmpty()) command.add(value)
        }
        command.addAll(request.urls)

        val process = builder.start()
        val out = StringBuffer()
        val err = StringBuffer()
        val outReader = StreamCollector(out, process.inputStream)
        val errReader = ProgressReader(err, process.errorStream, listener)
        outReader.start()
        errReader.start()
        val exitCode = try {
            process.waitFor()
        } catch (e: InterruptedException) {
            process.destroy()
            throw IOException(e)
        }
        outReader.join()
        errReader.join()
        if (exitCode != 0) {
            throw IOException(err.toString())
        }
        return out.toString()
    }
}
