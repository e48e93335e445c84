package app.download.process

/**
 * The setting that runs another program in place of youtube-dl on the Python runtime: the system
 * property app.youtubedl.command, a command line split at spaces. Unset, youtube-dl runs as
 * installed.
 */
object YoutubeDlCommandSetting {
    const val PROPERTY = "app.youtubedl.command"

    fun command(): List<String>? =
        System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }?.split(" ")?.filter { it.isNotEmpty() }
}
