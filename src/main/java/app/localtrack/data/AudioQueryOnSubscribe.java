/*
 * Loads one page of MP3 files from the device's MediaStore audio table, sorted by display name,
 * and emits it once through a Maybe. The limit and offset fields pick the page. Each row becomes a
 * LocalAudio with a content URI. The resulting FileList also carries the offset of the next page,
 * or null when the page came back short. A failure while querying or reading goes to onError, and
 * each error path returns at once, so onSuccess is never called after an error.
 */
package app.localtrack.data;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;

import app.audio.model.LocalAudio;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import z.v.c.k;

public final
class AudioQueryOnSubscribe implements MaybeOnSubscribe<LocalTrackDataSource.FileList> {

  public final LocalTrackDataSource owner;
  public final int limit;
  public final int offset;

  public AudioQueryOnSubscribe(final LocalTrackDataSource owner, final int limit, final int offset) {
    this.owner = owner;
    this.limit = limit;
    this.offset = offset;
  }

  @Override
  public final void subscribe(final MaybeEmitter emitter) {
    final LocalTrackDataSource owner = this.owner;
    final int limit = this.limit;
    final int offset = this.offset;
    k.g(owner, "this$0");
    k.g(emitter, "emitter");

    final ArrayList<LocalAudio> data;
    final int count;
    try {
      data = new ArrayList<>();
      final String[] projection = {
              MediaStore.Audio.Media._ID,
              MediaStore.Audio.Media.DISPLAY_NAME,
              MediaStore.Audio.Media.SIZE,
              MediaStore.Audio.Media.MIME_TYPE,
      };
      final Uri source;
      // From API 29 the external volume is addressed by name; older versions use the fixed
      // EXTERNAL_CONTENT_URI.
      if (Build.VERSION.SDK_INT >= 29) {
        source = MediaStore.Audio.Media.getContentUri("external");
      } else {
        source = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
      }
      final String column = MediaStore.Audio.Media.MIME_TYPE + " = ?";
      // Only rows whose MIME type equals the platform's type for the mp3 extension are selected.
      final String[] values = {MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp3")};

      Cursor cursor;
      // API 30 and above take paging and sorting as ContentResolver query arguments. These keys
      // are the string values of the QUERY_ARG_* constants, and a sort direction of 0 means
      // ascending.
      if (Build.VERSION.SDK_INT >= 30) {
        final ContentResolver contentResolver = owner.context.getContentResolver();
        final Bundle args = new Bundle();
        args.putInt("android:query-arg-limit", limit);
        args.putInt("android:query-arg-offset", offset);
        args.putStringArray("android:query-arg-sort-columns", new String[]{MediaStore.Audio.Media.DISPLAY_NAME});
        args.putInt("android:query-arg-sort-direction", 0);
        args.putString("android:query-arg-sql-selection", column);
        args.putStringArray("android:query-arg-sql-selection-args", values);
        cursor = contentResolver.query(source, projection, args, null);
      } else {
        // Older versions have no paging arguments, so LIMIT and OFFSET are appended to the sort
        // order. With limit 20 and offset 40, the clause reads _display_name ASC LIMIT 20 OFFSET
        // 40.
        cursor = owner.context.getContentResolver().query(
                source,
                projection,
                column,
                values,
                MediaStore.Audio.Media.DISPLAY_NAME + " ASC " +
                        "LIMIT " + limit + " OFFSET " + offset
        );
      }
      // A null cursor is treated as an empty page, giving a count of 0 and an empty data list.
      if (cursor == null) {
        count = 0;
      } else {
        try {
          final int idColumn = cursor.getColumnIndexOrThrow(
                  MediaStore.Audio.Media._ID
          );
          final int nameColumn = cursor.getColumnIndexOrThrow(
                  MediaStore.Audio.Media.DISPLAY_NAME
          );
          final int sizeColumn = cursor.getColumnIndexOrThrow(
                  MediaStore.Audio.Media.SIZE
          );

          while (cursor.moveToNext()) {
            // Get values of columns for a given audio.
            final long id = cursor.getLong(idColumn);
            final String name = cursor.getString(nameColumn);
            final int size = cursor.getInt(sizeColumn);

            // Row URIs are always built on EXTERNAL_CONTENT_URI, whichever source was queried, and
            // the numeric id also becomes the string id of the LocalAudio.
            final Uri uri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    id
            );

            final LocalAudio audio = new LocalAudio(
                    String.valueOf(id),
                    uri,
                    name,
                    size
            );
            data.add(audio);
          }
          // The count comes from the cursor rather than from data, and it drives the next-page
          // decision below.
          count = cursor.getCount();
        } catch (final Throwable e) {
          // On a read error, the cursor and the error are passed to the helper, and whichever
          // throwable leaves this block is reported through onError.
          try {
            throw e;
          } catch (final Throwable error) {
            try {
              x.a.b0.b.a_2.R(cursor, e);
              throw error;
            } catch (final Throwable e2) {
              ((io.reactivex.MaybeEmitter) emitter).onError(e2);
              return;
            }
          }
        }

        try {
          // After a full read, the same helper is called with a null error. A failure there still
          // aborts the page through onError.
          x.a.b0.b.a_2.R(cursor, null);
        } catch (final Throwable e3) {
          ((io.reactivex.MaybeEmitter) emitter).onError(e3);
          return;
        }
      }
    } catch (final Throwable e) {
      ((io.reactivex.MaybeEmitter) emitter).onError(e);
      return;
    }

    try {
      LocalTrackDataSource.FileList result;
      // A page shorter than the limit ends paging with a null next offset, while a full page
      // points past itself: offset 40 with a limit and count of 20 gives 60. With a limit of 0,
      // even an empty page yields the unchanged offset.
      if (count < limit) {
        // If there is no result (empty) or less than the limit.
        result = new LocalTrackDataSource.FileList(data, null);
      } else {
        result = new LocalTrackDataSource.FileList(data, offset + count);
      }
      ((io.reactivex.MaybeEmitter) emitter).onSuccess(result);
    } catch (final Throwable e4) {
      ((io.reactivex.MaybeEmitter) emitter).onError(e4);
    }
  }
}
