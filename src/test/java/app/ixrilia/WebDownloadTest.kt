/*
 * Runs the web track download end to end in-process. A Kodein graph, built from the app's modules
 * and a few test bindings, provides the IxriLiaFeature store. The test feeds it Paste and then
 * StartLoading, spins the main looper until a news item is Success, Error or Ready, and reads the
 * library back through the web TrackSource. Files come from a temporary folder through
 * LocalWebServer. The served config is the bundled promos.json, rewritten to switch youtube-dl on
 * or off and to point its download at that server, and its URL is passed in by a system property.
 * For YouTube links, a second property names a command that runs YoutubeDlStandIn in a separate
 * JVM. tearDown clears both properties and closes every server that was opened.
 */
package app.ixrilia

import android.app.Application
import android.content.Context
import android.os.Looper
import app.api.DjApiFactory
import app.config.helper.PromoManager
import app.config.manager.ConfigManager
import app.config.network.ConfigServerSetting
import app.database.DatabaseModule
import app.download.StreamFetcher
import app.download.process.YoutubeDlCommandSetting
import app.download.trackdata.downloadTrackDataModule
import app.downloads.storage.TrackSource
import app.ffmpeg.FfmpegModule
import app.library.TrackLibraryModule
import app.library.storage.model.AnalyzedTrack
import app.library.storage.model.TrackSourceType
import app.audio.data.zallatixDataModule
import app.web.track.data.WebTrackDataSource
import app.youtube.track.WebSource
import app.zallatix.zallatixModule
import com.dradario.djit.youtube.youtubeModule
import com.sun.net.httpserver.HttpExchange
import configserver.LocalConfigServer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webdownload.LocalWebServer
import youtubedl.YoutubeDlStandIn
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The web download job, as the web tracks screen runs it: the link pasted into the store that
 * youtubeModule binds, StartLoading, and the track saved into the web tracks' library. The web is
 * a page server on 127.0.0.1; a YouTube link goes through youtube-dl (its stand-in, through the
 * app.youtubedl.command setting), the audio and album art downloads and the MP3 conversion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebDownloadTest {

    /**
     * A fresh folder for each test holds the served files and the config file; JUnit deletes it
     * afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * 40,000 bytes repeating 0 to 250, so a byte-for-byte comparison of a saved file exposes a
     * truncated or altered copy.
     */
    private val mp3 = ByteArray(40_000) { (it % 251).toByte() }
    /**
     * Each server is added as soon as it is created, so tearDown closes it even when the test
     * fails.
     */
    private val servers = mutableListOf<AutoCloseable>()

    @After
    fun tearDown() {
        // Both properties are JVM-wide; clearing them keeps one test's command or config URL out
        // of the next test.
        System.clearProperty(YoutubeDlCommandSetting.PROPERTY)
        System.clearProperty(ConfigServerSetting.PROPERTY)
        servers.forEach { it.close() }
    }

    private fun webServer(): LocalWebServer {
        // Each test calls this once, since TemporaryFolder.newFolder fails on a name that already
        // exists.
        val files = folder.newFolder("web")
        File(files, "song.mp3").writeBytes(mp3)
        // This holds the same bytes as the MP3, and the YouTube test compares its saved file
        // against those bytes.
        File(files, "dQw4w9WgXcQ.m4a").writeBytes(mp3)
        // The album art's bytes; only the fact that it was fetched is checked.
        File(files, "dQw4w9WgXcQ.jpg").writeBytes(ByteArray(300) { 7 })
        // The video's page: its title becomes the saved name "Night Drive.mp3", and the img and
        // audio tags give the paths that are then fetched. A data-duration of 200 passes, while
        // LongVideo01's 10800 is refused.
        File(files, "dQw4w9WgXcQ.html").writeText(
            "<html><head><title>Night Drive</title><meta name=\"author\" content=\"Ann\"></head><body>" +
                    "<img src=\"/dQw4w9WgXcQ.jpg\"><audio src=\"/dQw4w9WgXcQ.m4a\" data-duration=\"200\"></audio></body></html>"
        )
        File(files, "LongVideo01.html").writeText(
            "<html><head><title>Three Hours</title></head><body><audio src=\"/dQw4w9WgXcQ.m4a\" data-duration=\"10800\"></audio></body></html>"
        )
        // The zip that is downloaded when the config enables youtube-dl. Its one entry holds only
        // a comment line; the command property decides what actually runs.
        ZipOutputStream(File(files, "youtube-dl.zip").outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("__main__.py"))
            zip.write("# youtube-dl\n".toByteArray())
            zip.closeEntry()
        }
        // Port 0 picks a free port, and the close is registered at once.
        return LocalWebServer(files, 0).also { servers += AutoCloseable { it.close() } }
    }

    /** The promo manager, with the bundled config served with youtube-dl switched on or not. */
    private fun promoManager(web: LocalWebServer, youtubeDl: Boolean): PromoManager {
        // Tests may run from the module or the project root, so both relative paths are tried;
        // `first` throws if neither file exists.
        val bundled = listOf("src/main/assets/data/promos.json", "../src/main/assets/data/promos.json").map(::File).first { it.exists() }
        val configFile = folder.newFile("promos.json")
        // A literal text replacement: it depends on the bundled file holding exactly
        // `"youtube-dl": {}`, or else the config is served unchanged.
        configFile.writeText(bundled.readText().replace(
            "\"youtube-dl\": {}",
            "\"youtube-dl\": {\"enabled\": $youtubeDl, \"url\": \"${web.url()}/youtube-dl.zip\"}"
        ))
        val configServer = LocalConfigServer.serving(configFile)
        servers += configServer
        // Set before ConfigManager is built, so that the manager reads this server's URL.
        System.setProperty(ConfigServerSetting.PROPERTY, configServer.url())
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        // Analytics, billing and lanviTec are inert here, and billing always answers false.
        val configManager = ConfigManager(
            context = application,
            configUrl = "https://config.example/applications/APP_ID/config",
            analyticsSender = { _, _ -> },
            billingController = { false },
            lanviTec = { _, _, _ -> },
            isDebug = true,
            type = null
        )
        return PromoManager(configManager, Completable.complete())
    }

    /**
     * The main scheduler is Android's main thread, so work posted there runs only when download()
     * idles the looper.
     */
    private fun kodein(promoManager: PromoManager) = Kodein {
        bind<Application>() with instance(application)
        bind<Context>() with instance(application)
        bind<Scheduler>(tag = "io") with instance(Schedulers.io())
        bind<Scheduler>(tag = "main") with instance(AndroidSchedulers.mainThread())
        bind<PromoManager>() with instance(promoManager)
        // The web's stream fetch, as the activity's data module binds it.
        bind<StreamFetcher>() with singleton { WebTrackDataSource(DjApiFactory(streamingClientId = "")) }
        import(DatabaseModule.module)
        import(downloadTrackDataModule)
        import(zallatixDataModule)
        import(zallatixModule)
        import(TrackLibraryModule.trackLibraryModule)
        import(FfmpegModule)
        import(youtubeModule)
    }

    /** Pastes the link, starts the load and runs the main looper until the store tells its end. */
    private fun download(kodein: Kodein, link: String): WebTrackState {
        // The store is the one that youtubeModule binds, as the web tracks screen gets it.
        val store = kodein.direct.instance<IxriLiaFeature>()
        val news = mutableListOf<WebTrackState>()
        // The subscription comes before any action, so no news is missed.
        Observable.wrap(store.news).subscribe { news += it }
        store.accept(IxriLiaAction.Paste(link))
        store.accept(IxriLiaAction.StartLoading)
        val deadline = System.currentTimeMillis() + 60_000
        // Ready counts as an end, because the refused long video leaves the store at Ready rather
        // than at Error.
        while (news.none { it is WebTrackState.Success || it is WebTrackState.Error || it == WebTrackState.Ready }) {
            // After 60 seconds, `check` throws an IllegalStateException that lists the news
            // received so far.
            check(System.currentTimeMillis() < deadline) { "no end of the load; news $news" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The last news item is the one that ended the loop.
        return news.last()
    }

    /** The tracks that the web tab lists. */
    private fun webTracks(kodein: Kodein): List<AnalyzedTrack> =
        kodein.direct.instance<Pair<String, TrackSourceType>, TrackSource>(arg = WebSource.WEB_NAME to TrackSourceType.WEB)
            .observeTracks(null).blockingFirst()

    @Test
    fun aLinkToAnMp3FileIsSavedInTheWebTracks() {
        val web = webServer()
        val kodein = kodein(promoManager(web, youtubeDl = false))

        val end = download(kodein, "${web.url()}/song.mp3")

        assertEquals(WebTrackState.Success(false), end)
        val track = webTracks(kodein).single()
        // The saved track's id is the link exactly as it was pasted.
        assertEquals("${web.url()}/song.mp3", track.track.id)
        assertTrue(File(track.track.path).readBytes().contentEquals(mp3))
        // containsAll checks that both lines are present, each formatted as method, path and
        // status, but not their order.
        assertTrue(web.requests.containsAll(listOf("HEAD /song.mp3 200", "GET /song.mp3 200")))
    }

    /** A server answering any path with the mp3 as an audio stream that names no file (no Content-Disposition). */
    private fun audioStream(): LocalWebServer {
        // Overriding handle answers every path with the MP3, so the folder passed in is never
        // served.
        val stream = object : LocalWebServer(folder.newFolder("stream"), 0) {
            override fun handle(exchange: HttpExchange) {
                exchange.responseHeaders.set("Content-Type", "audio/mpeg")
                // HEAD gets a Content-Length header and length -1, meaning no body. GET gets the
                // body with its length.
                if (exchange.requestMethod == "HEAD") {
                    exchange.responseHeaders.set("Content-Length", mp3.size.toString())
                    exchange.sendResponseHeaders(200, -1)
                } else {
                    exchange.sendResponseHeaders(200, mp3.size.toLong())
                    exchange.responseBody.use { it.write(mp3) }
                }
            }
        }
        servers += AutoCloseable { stream.close() }
        return stream
    }

    @Test
    fun aLinkWithoutAPathToAnAudioStreamIsSavedInTheWebTracks() {
        val web = webServer()
        val kodein = kodein(promoManager(web, youtubeDl = false))
        // A stream at a host's root, with no file name given: the saved name falls back to the link's tail.
        val stream = audioStream()

        // The bare server URL, with no path.
        val end = download(kodein, stream.url())

        assertEquals(WebTrackState.Success(false), end)
        val track = webTracks(kodein).single()
        assertEquals(stream.url(), track.track.id)
        assertTrue(File(track.track.path).readBytes().contentEquals(mp3))
    }

    @Test
    fun aStreamWithoutAFileNameIsSavedUnderTheLinksTitle() {
        val web = webServer()
        val kodein = kodein(promoManager(web, youtubeDl = false))
        // An audio stream whose answer names no file (no Content-Disposition); the link gives its title.
        val stream = audioStream()

        // A query that carries the title; %20 comes back as a space in the file name.
        val end = download(kodein, "${stream.url()}/listen?title=Night%20Ride.mp3")

        assertEquals(WebTrackState.Success(false), end)
        assertEquals("Night Ride.mp3", File(webTracks(kodein).single().track.path).name)
    }

    @Test
    fun aLinkToAPageThatIsNoAudioFileEndsInAnError() {
        val web = webServer()
        val kodein = kodein(promoManager(web, youtubeDl = false))

        // A host other than YouTube's, so the link is fetched directly; the HTML answer then ends
        // the load in an error whose message carries the Content-Type.
        val end = download(kodein, "${web.url()}/watch?v=notAYoutubeHost")

        assertTrue(end is WebTrackState.Error)
        assertEquals("Not an audio file: text/html; charset=utf-8", (end as WebTrackState.Error).error.message)
        assertTrue(webTracks(kodein).isEmpty())
    }

    @Test
    fun aYoutubeLinkIsLoadedThroughYoutubeDlConvertedAndSaved() {
        val web = webServer()
        val kodein = kodein(promoManager(web, youtubeDl = true))
        // The config is built first; the command property only has to be set before the download
        // runs.
        System.setProperty(YoutubeDlCommandSetting.PROPERTY, standInCommand(web))

        // A real YouTube link, but the command sends its page requests to the local server through
        // --page-server, which is why GET /watch?v=dQw4w9WgXcQ shows up in that server's log.
        val link = "https://www.youtube.com/watch?v=dQw4w9WgXcQ"
        val end = download(kodein, link)

        assertEquals(WebTrackState.Success(true), end)
        val track = webTracks(kodein).single()
        assertEquals(link, track.track.id)
        assertEquals("Night Drive.mp3", File(track.track.path).name)
        assertTrue(File(track.track.path).readBytes().contentEquals(mp3))
        // The zip is fetched because the config enables youtube-dl; then come the page, the audio
        // and the art.
        assertTrue(web.requests.containsAll(listOf(
            "GET /youtube-dl.zip 200", "GET /watch?v=dQw4w9WgXcQ 200", "GET /dQw4w9WgXcQ.m4a 200", "GET /dQw4w9WgXcQ.jpg 200"
        )))
        // The video's temporary files are gone.
        assertEquals(emptyList<String>(), File(application.cacheDir, "youtube_tmp_file").list()!!.toList())
    }

    @Test
    fun aVideoLongerThanTenMinutesIsRefused() {
        val web = webServer()
        val kodein = kodein(promoManager(web, youtubeDl = true))
        System.setProperty(YoutubeDlCommandSetting.PROPERTY, standInCommand(web))

        // The short youtu.be form of a link.
        val end = download(kodein, "https://youtu.be/LongVideo01")

        // The store's duration error: the screen shows its message.
        assertEquals(WebTrackState.Ready, end)
        // Nothing is saved for the refused video.
        assertTrue(webTracks(kodein).isEmpty())
    }

    /** youtube-dl's stand-in, run by this JVM's java from the build's classes, reading pages from the web server. */
    private fun standInCommand(web: LocalWebServer): String {
        // This JVM's own java binary, under java.home.
        val java = File(System.getProperty("java.home"), "bin/java").path
        val standIn = YoutubeDlStandIn::class.java.name.replace('.', '/') + ".class"
        // The classes directory differs by working directory; the first one that holds the class
        // is used, and `first` throws if none does.
        val classes = listOf("target/classes", "app/target/classes").map(::File).first { File(it, standIn).exists() }.absolutePath
        // The finished command line, with the local server's URL as the page source.
        return "$java -cp $classes youtubedl.YoutubeDlStandIn --page-server ${web.url()}"
    }
}
