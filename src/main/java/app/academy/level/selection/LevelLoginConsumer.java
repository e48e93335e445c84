/*
 * Reacts to news from the apps gallery. Closed news tells the fragment's callback that the gallery
 * closed. onOpenLink news passes its link with the fragment's context to t_2.r and hands the
 * result, with the fragment, to t_2.m0. Any other news is ignored.
 */
package app.academy.level.selection;

import android.content.Context;

import com.facebook.login.t_2;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class LevelLoginConsumer implements io.reactivex.functions.Consumer {
    public final  AppsGalleryFragment owner;

    public LevelLoginConsumer(AppsGalleryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object temp) {
        AppsGalleryFragment fragment = owner;
        AppsGalleryNews temp1 = (AppsGalleryNews) temp;
        Intrinsics.g(fragment, "this$0");
        if(Intrinsics.c(temp1, AppsGalleryNews.Closed.INSTANCE)) {
            AppsGalleryFragment.Callback temp2;
            temp2=fragment.callback;
            // An unset callback ends the method at throw null before onGalleryClosed.
            if (temp2==null) {
                Intrinsics.n("callback");
                throw null;
            }
            temp2.onGalleryClosed();
        }
        else {
            if (temp1 instanceof AppsGalleryNews.onOpenLink) {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a link can only be handled while it is attached.
                Context context = fragment.requireContext();
                Intrinsics.f(context, "");
                t_2.m0(fragment, t_2.r(context,((AppsGalleryNews.onOpenLink) temp1).getLink()), null, 2);
            }
        }
    }
}
