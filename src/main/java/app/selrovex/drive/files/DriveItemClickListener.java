/*
 * Row click handler for the Drive file list. It reports the tapped file to the adapter's
 * onFileSelected callback together with the selection state it should switch to.
 */
package app.selrovex.drive.files;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.drive.tracks.repository.model.DriveFile;
import dj.mixer.music.pro.sound.effects.R;
import z.v.c.Intrinsics;

public final class DriveItemClickListener implements View.OnClickListener {
    public final DriveFilesAdapter adapter;
    public final DriveFile item;
    public final DriveFileViewHolder holder;

    public DriveItemClickListener(DriveFilesAdapter driveFilesAdapter, DriveFile driveFile, DriveFileViewHolder driveFileViewHolder) {
        this.adapter = driveFilesAdapter;
        this.item = driveFile;
        this.holder = driveFileViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DriveFilesAdapter driveFilesAdapter = this.adapter;
        DriveFile driveFile = this.item;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(driveFilesAdapter, "this$0");
        Intrinsics.checkNotNullParameter(driveFile, "$item");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // The Boolean is the inverse of the row checkbox's state, read at click time: an unchecked
        // box sends true and a checked one sends false. The checkbox itself is not changed here;
        // only the callback receives the new value.
        driveFilesAdapter.onFileSelected.invoke(driveFile, Boolean.valueOf(!((CheckBox) viewHolder.itemView.findViewById(R.id.cbDriveFileCheck)).isChecked()));
    }
}
