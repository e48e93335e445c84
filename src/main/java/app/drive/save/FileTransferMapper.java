/*
 * Turns one drive file into a stream of save effects: a loading-new-file effect first, then one
 * loading-progress effect per float reported. If the track library already has a track with the
 * file's id, nothing is fetched and that track's progress stream is observed instead. Otherwise
 * the repository opens the download right away, inside apply, so the request starts when apply
 * runs, not when the returned stream is subscribed.
 */
package app.drive.save;

import com.dropbox.core.DbxException;

import java.io.FileNotFoundException;
import java.util.Objects;

import app.drive.tracks.repository.DownloadTrackRepository;
import app.drive.tracks.repository.model.DriveFile;
import app.drive.tracks.repository.model.FileDownloadResponse;
import app.library.storage.model.AnalyzedTrack;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class FileTransferMapper implements Function {
    /**
     * Holds the track library and download repository that apply reads on every call.
     */
    public final SaveDriveFeatureImpl.EffectSource owner;

    public FileTransferMapper(SaveDriveFeatureImpl.EffectSource effectSource) {
        this.owner = effectSource;
    }

    @Override
    public final Object apply(Object obj) throws DbxException, FileNotFoundException {
        SaveDriveFeatureImpl.EffectSource effectSource = owner;
        DriveFile file = (DriveFile) obj;
        Intrinsics.checkNotNullParameter(effectSource, "this$0");
        Intrinsics.checkNotNullParameter(file, "file");
        // The lookup by drive file id picks the branch: a non-null track reuses the library's
        // progress stream instead of downloading again.
        AnalyzedTrack findTrackById = effectSource.trackLibrary.getTrack(file.getId());
        Observable progress;
        if (findTrackById == null) {
            DownloadTrackRepository downloadTrackRepository = effectSource.downloadTrackRepository;
            String str = file.getId();
            boolean isLocalFile = file.isLocalFile();
            // Size hint for the repository is the file's size only for a local file whose size is
            // known, else 0. For example, a local file of 2048 bytes gives 2048, and a remote file
            // or a null size gives 0.
            long j = 0L;
            if (isLocalFile) {
                Long l = file.getSize();
                if (l != null) {
                    j = l;
                }
            }
            FileDownloadResponse downloadTrack = downloadTrackRepository.downloadTrack(str, j);
            // The library saves the opened stream using the response's content length, not the
            // drive file's size, and reports progress as a Flowable.
            Flowable saving = effectSource.trackLibrary.downloadTrack(downloadTrack.getStream(), file.getName(), downloadTrack.getContentLength(), file.getId());
            Objects.requireNonNull(saving);
            // Bridges the Flowable to an Observable so both branches yield the same type.
            progress = new ObservableFromPublisher<>(saving);
        } else {
            progress = effectSource.trackLibrary.observeDownloadProgress(findTrackById);
        }
        Observable mapped = progress.map(FloatProgressMapper.INSTANCE);
        SaveDriveEffect.LoadingNewFile loadingNewFile = new SaveDriveEffect.LoadingNewFile(file);
        // startWith puts the loading-new-file effect ahead of every progress effect, even for a
        // track that is already known.
        return mapped.startWith(new ObservableJust<>(loadingNewFile));
    }
}
