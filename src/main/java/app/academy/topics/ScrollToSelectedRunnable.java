/*
 * A Runnable that finds the first selected topic in a given list and scrolls the topics
 * RecyclerView to that position. It does nothing if no topic is selected or the list view is not
 * available.
 */
package app.academy.topics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.academy.exit.model.AcademyTopicModel;

import dj.mixer.music.pro.sound.effects.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToSelectedRunnable implements Runnable {
    public final List list;
    public final AcademyTopicsFragment owner;

    public ScrollToSelectedRunnable(List list, AcademyTopicsFragment owner) {
        this.list = list;
        this.owner = owner;
    }

    @Override
    public final void run() {
        List list = this.list;
        AcademyTopicsFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Iterator<AcademyTopicModel> it = list.iterator();
        int i = 0;
        // Linear search that stops at the first selected element, or sets i to -1 if none is
        // selected. For example, [unselected, selected, selected] gives 1. The elements must be
        // AcademyTopicModel instances, or the cast fails.
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (it.next().isSelected()) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            View view = fragment.getView();
            // Unlike the visibility updaters, a missing fragment view or a missing RecyclerView is
            // tolerated here and simply skips the scroll.
            RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.rvAcademyTopicsList));
            if (recyclerView != null) {
                recyclerView.scrollToPosition(i);
            }
        }
    }
}
