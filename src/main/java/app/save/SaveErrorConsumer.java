/*
 * Posts a notification only for SaveFailed events; any other SaveViewEvent passes through with no
 * effect.
 */
package app.save;

import android.app.Notification;

import com.dradario.djit.services.save.SaveService;

import dj.mixer.music.pro.sound.effects.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public final class SaveErrorConsumer implements io.reactivex.functions.Consumer {

    public final SaveService saveService;

    public SaveErrorConsumer(SaveService saveService) {
        this.saveService = saveService;
    }

    @Override
    public final void accept(Object obj) {
        SaveService saveService = this.saveService;
        SaveViewEvent result = (SaveViewEvent) obj;
        z.v.c.k.g(saveService, "this$0");
        if (result instanceof SaveViewEvent.SaveFailed) {
            NotificationManagerCompat notificationManager = saveService.getPushPermissionChecker();
            SaveViewEvent.SaveFailed failed = (SaveViewEvent.SaveFailed) result;
            String name = failed.getName();
            String error = failed.getError();
            // Uses channel id SAVE and the launcher foreground icon, with a title formatted from
            // error_save_file and the file name, and the error as the text.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(saveService, "SAVE");
            builder.setSmallIcon(R.mipmap.ic_launcher_foreground);
            builder.setContentTitle(saveService.getString(R.string.error_save_file, name));
            builder.setContentText(error);
            Notification notification = builder.build();
            // The file name is the tag and 2 the id, so a later failure for the same name replaces
            // the earlier notification instead of adding another.
            notificationManager.notify(name, 2, notification);
        }
    }
}
