package app.download

interface CommandRunner {
    fun runCommand(
        aria2Path: String,
        fileUrl: String,
        audioFilePath: String?,
        outputText: String,
        extraArgs: String
    ): Int
}
