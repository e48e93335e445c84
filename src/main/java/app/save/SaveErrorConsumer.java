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
        SaveResult result = (SaveResult) obj;
        kotlin.reflect.KProperty<Object>[] properties = SaveService.properties;
        z.v.c.k.g(saveService, "this$0");
        // Only a failed save raises a notification; any other result is ignored.
        if (result instanceof SaveResult.SaveFailed) {
            NotificationManagerCompat notificationManager = (NotificationManagerCompat) saveService.notificationManager.getValue();
            SaveResult.SaveFailed failed = (SaveResult.SaveFailed) result;
            String name = failed.name;
            String error = failed.error;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(saveService, "SAVE");
            builder.setSmallIcon(R.mipmap.ic_launcher_foreground);
            // The localized error_save_file text is formatted with the file name; the raw error
            // text is passed next.
            builder.setContentTitle(saveService.getString(R.string.error_save_file, name));
            builder.setContentText(error);
            Notification notification = builder.build();
            notificationManager.notify(name, 2, notification);
        }
    }
}
