/*
 * Downloads a URL to a file on a background thread and reports the saved absolute path, or a
 * failure, to an optional callback on the UI thread. doInBackground fetches with GET and passes
 * the body to saveStream only on status 200. It returns the path, or null on any other status or
 * an IOException. onPostExecute turns that result into onSuccess or onFailure.
 */
package app.download2

import android.os.AsyncTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class FileDownloadTask(private val listener: DownloadCallback?) : AsyncTask<Any, Any, Any>() {

    interface DownloadCallback {
        fun onSuccess(path: String)
        fun onFailure()
    }

    private fun saveStream(stream: InputStream, path: String): Boolean {
        try {
            val file = File(path)
            val parentFile = file.parentFile
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }
            val out = FileOutputStream(file)
            // use closes both streams even if copyTo throws; a failure returns false and leaves
            // any partly written file in place.
            stream.use { input -> out.use { output -> input.copyTo(output) } }
            return true
        }
        catch (ignore: IOException)  {
        }
        return false
    }

    override fun doInBackground(vararg args: Any): Any? {
        // Expects the URL at index 0 and the target file path at index 1, both as strings.
        val input = args as Array<String>
        var connection: HttpURLConnection? = null
        try {
            val url = URL(input[0])
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            val responseCode: Int = connection.responseCode
           return if ((responseCode == 200)) {
                val outputFile = File(input[1])
                val result = saveStream(connection.inputStream, outputFile.absolutePath)
                connection.disconnect()
                if (result)
                    outputFile.absolutePath
                else
                    null
            } else null
        } catch (ignore: IOException) {
        } finally {
            connection?.disconnect()
        }
        return null
    }

    override fun onPostExecute(param: Any?) {
        val path = param as? String
        if (path != null)
            listener?.onSuccess(path)
        else
            listener?.onFailure()
    }

}
