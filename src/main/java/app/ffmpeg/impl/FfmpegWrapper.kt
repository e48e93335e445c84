package app.ffmpeg.impl

/**
 * The FFmpeg handle that ffmpegModule provides; FfmpegFactory builds a new one per lookup. No file
 * calls a member of it yet.
 */
class FfmpegWrapper
