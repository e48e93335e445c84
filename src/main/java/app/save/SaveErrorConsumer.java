package app.save;

import android.app.Notification;

import com.dradario.djit.services.save.SaveService;

import dj.mixer.music.pro.sound.effects.R;

import u.j.b.q;

public final class SaveErrorConsumer implements io.reactivex.functions.Consumer {

    public final SaveService saveService;

    public SaveErrorConsumer(SaveService saveService) {
        this.saveService = saveService;
    }

    @Override
    public final void accept(Object obj) {
        SaveService saveService = this.saveService;
        SaveResult result = (SaveResult) obj;
        z.z.m<Object>[] properties = SaveService.properties;
        z.v.c.k.g(saveService, "this$0");
        // Only a failed save raises a notification; any other result is ignored.
        if (result instanceof SaveResult.SaveFailed) {
            q notificationManager = (q) saveService.notificationManager.getValue();
            SaveResult.SaveFailed failed = (SaveResult.SaveFailed) result;
            String name = failed.name;
            String error = failed.error;
            u.j.b.k builder = new u.j.b.k(saveService, "SAVE");
            builder.z.icon = R.mipmap.ic_launcher_foreground;
            // The localized error_save_file text is formatted with the file name; the raw error
            // text is passed next.
            builder.d(saveService.getString(R.string.error_save_file, name));
            builder.c(error);
            Notification notification = builder.a();
            notificationManager.b(name, 2, notification);
        }
    }
}
