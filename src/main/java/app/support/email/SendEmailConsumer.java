/*
 * Takes a triple of premium flag, uid and public id. If the presenter's activity provider still
 * returns an activity, it builds user and web parameters and starts a device-info task with
 * default e-mail params. The task's callback is a SendInquiryEmail that holds the activity only
 * through a weak reference, together with the SendEmailActivity class. When there is no activity,
 * the triple is dropped and nothing is started.
 */
package app.support.email;

import android.app.Activity;

import com.dradario.djit.contactsupport.SendEmailActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import support.inquiry.SendInquiryEmail;
import app.mail.DeviceInfoTask;
import app.mail.EmailParams;
import app.mail.UserParams;
import app.mail.Web2WebParams;

import io.reactivex.functions.Consumer;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class SendEmailConsumer implements Consumer {
    public final ContactSupportPresenter owner;

    public SendEmailConsumer(ContactSupportPresenter contactSupportPresenter) {
        this.owner = contactSupportPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ContactSupportPresenter contactSupportPresenter = this.owner;
        Triple triple = (Triple) obj;
        Intrinsics.checkNotNullParameter(contactSupportPresenter, "this$0");
        // The positions must match UserParamsCombiner's order: premium flag first, then uid, then
        // public id.
        Boolean hasPremium = (Boolean) triple.getFirst();
        String uid = (String) triple.getSecond();
        String publicId = (String) triple.getThird();
        Activity activity = contactSupportPresenter.activityProvider.getActivity();
        // The activity can be gone by the time the triple arrives, and in that case the whole send
        // is skipped.
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(hasPremium, "hasPremium");
            UserParams userParams = new UserParams(hasPremium.booleanValue(), (Map) null, 2);
            Intrinsics.checkNotNullExpressionValue(uid, "uid");
            Intrinsics.checkNotNullExpressionValue(publicId, "publicId");
            Web2WebParams web2WebParams = new Web2WebParams(uid, publicId);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(userParams, "userParams");
            Intrinsics.checkNotNullParameter(web2WebParams, "web2WebParams");
            Class<SendEmailActivity> cls = SendEmailActivity.class;
            Intrinsics.checkNotNullParameter(cls, "sendEmailActivityClass");
            // The callback keeps the activity only weakly, so a pending task does not hold on to
            // it.
            WeakReference reference = new WeakReference<>(activity);
            DeviceInfoTask deviceInfoTask = new DeviceInfoTask(activity);
            EmailParams emailParams = new EmailParams((String) null, (String) null, 3);
            SendInquiryEmail onReady = new SendInquiryEmail(reference, cls, true);
            Intrinsics.checkNotNullParameter(emailParams, "emailParams");
            Intrinsics.checkNotNullParameter(userParams, "userParams");
            Intrinsics.checkNotNullParameter(web2WebParams, "web2WebParams");
            Intrinsics.checkNotNullParameter(onReady, "onReady");
            // The task collects device info and then opens the support e-mail screen
            deviceInfoTask.callback = onReady;
            deviceInfoTask.userParams = userParams;
            deviceInfoTask.webParams = web2WebParams;
            // execute receives the default e-mail params as its only argument. The callback and
            // the user and web params reach the task through the fields assigned just above.
            deviceInfoTask.execute(new EmailParams[]{emailParams});
        }
    }
}
