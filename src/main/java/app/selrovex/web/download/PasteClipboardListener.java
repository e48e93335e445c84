/*
 * Copies the text of the first item in the system clipboard's primary clip into the etWebUrl
 * field, then hides the clicked button.
 */
package app.selrovex.web.download;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;

public final class PasteClipboardListener implements View.OnClickListener {
    public final WebTracksFragment fragment;

    public PasteClipboardListener(WebTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View button) {
        Fragment callback = fragment;

        CharSequence content = null;
        ClipboardManager clipboard = ContextCompat.getSystemService(callback.requireContext(), ClipboardManager.class);
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clipData = clipboard.getPrimaryClip();
            // Only index 0 is read, and any further items in the clip are ignored. If the clip or
            // its item is missing, content stays null and null is still passed to setText.
            ClipData.Item item = clipData != null ? clipData.getItemAt(0) : null;
            content = item != null ? item.getText() : null;

            EditText etWebUrl = callback.getView() == null ? null : callback.getView().findViewById(R.id.etWebUrl);
            etWebUrl.setText(content);
        }

        // This runs even when there is no clipboard service or no primary clip, so the button
        // disappears after every click.
        button.setVisibility(View.GONE);
    }
}
