package overlay.browser.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.viewmodel.PresentationViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ActivityResultHandler {
    void attachActivity(Activity activity);
    /**
     * Suspending: the Continuation comes last, and the Object result is Unit or a suspension
     * marker.
     */
    Object onActivityResult(Context context, int requestCode, int resultCode, Intent data, PresentationViewModel presentationViewModel, Continuation<? super Unit> continuation);
}
