package app.support.email

import android.app.Activity
import android.os.AsyncTask
import app.mail.DeviceInfoTask
import app.mail.EmailParams
import app.mail.SupportMailParams
import app.mail.UserParams
import app.mail.Web2WebParams
import support.inquiry.SendInquiryEmail
import java.lang.ref.WeakReference

/**
 * Opens the support inquiry page: device and app details are collected off the main thread, then the mail screen opens.
 */
object SupportTools {

    @Suppress("UNCHECKED_CAST")
    fun openContactUsWebPage(
        activity: Activity,
        userParams: UserParams,
        web2WebParams: Web2WebParams,
        sendEmailActivityClass: Class<*>
    ) {
        val deviceInfoTask = DeviceInfoTask(activity)
        deviceInfoTask.callback = SendInquiryEmail(WeakReference(activity), sendEmailActivityClass, true) as Function1<SupportMailParams, Unit>
        deviceInfoTask.userParams = userParams
        deviceInfoTask.webParams = web2WebParams
        // The task reads its argument as an EmailParams array, so the call is typed to make one.
        (deviceInfoTask as AsyncTask<EmailParams, *, *>).execute(EmailParams(null, null, 3))
    }
}
