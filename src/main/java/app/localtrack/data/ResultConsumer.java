/*
 * Delivers the first page of local audio to the paging library, converting each LocalAudio through
 * owner.toTrack in list order.
 */
package app.localtrack.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.audio.model.LocalAudio;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import io.reactivex.functions.Consumer;

import z.v.c.k;

public final
class ResultConsumer implements Consumer<LocalTrackDataSource.FileList> {

  public final LoadInitialCallback callback;
  public final LocalTrackDataSource owner;

  public ResultConsumer(final LoadInitialCallback callback, final LocalTrackDataSource owner) {
    this.callback = callback;
    this.owner = owner;
  }

  @Override
  public final void accept(final LocalTrackDataSource.FileList it) {
    final LoadInitialCallback callback = this.callback;
    final LocalTrackDataSource owner = this.owner;
    k.g(callback, "$callback");
    k.g(owner, "this$0");

    final Iterable<LocalAudio> list = it.list;
    final Collection<LocalTrack> destination = new ArrayList<>(x.a.b0.b.a_2.S(list, 10));
    for (final LocalAudio item : list) {
      destination.add(owner.toTrack(item));
    }

    final Integer offset = it.offset;
    // The previous-page key is always null, since nothing comes before the initial load. The next
    // key is the FileList offset as a string, or null when the first page was already the last.
    callback.onResult((List<LocalTrack>) destination, null, offset == null ? null : offset.toString());
  }
}
