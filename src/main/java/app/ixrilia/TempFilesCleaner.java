/*
 * Deletes the files left by a video-to-mp3 conversion: the downloaded audio source, the album art
 * and the mp3 at mp3Path. The paths are looked up the same way as in Mp4ToMp3Converter, so both
 * must be built with the same video and audio source to remove the right files.
 */
package app.ixrilia;

import app.download.model.VideoInfo;

import io.reactivex.functions.Action;

public final class TempFilesCleaner implements Action {
    public final IxriLiaFeature.IxriLiaActionHandler owner;
    public final VideoInfo videoInfo;
    public final VideoInfo.VideoSource audioSource;
    public final String mp3Path;

    public TempFilesCleaner(IxriLiaFeature.IxriLiaActionHandler owner, VideoInfo videoInfo,
                            VideoInfo.VideoSource audioSource, String mp3Path) {
        this.owner = owner;
        this.videoInfo = videoInfo;
        this.audioSource = audioSource;
        this.mp3Path = mp3Path;
    }

    @Override
    public final void run() {
        String videoPath = owner.youtubeFilesRepository.getVideoFilePath(videoInfo.videoId, audioSource);
        if (videoPath != null) {
            owner.youtubeFilesRepository.deleteFile(videoPath);
        }
        String albumPath = owner.youtubeFilesRepository.getAlbumArtFilePath(videoInfo.videoId);
        if (albumPath != null) {
            owner.youtubeFilesRepository.deleteFile(albumPath);
        }
        // mp3Path is deleted without a null check, unlike the two looked-up paths above, which are
        // skipped when null.
        owner.youtubeFilesRepository.deleteFile(mp3Path);
    }
}
