/*
 * Each click toggles the lesson player's overlay. The player UI group and the close button are
 * shown or hidden together, and the group's current visibility decides which way.
 */
package academy.video.lesson;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;

public final class PlayerControlsToggleListener implements View.OnClickListener {
    public final  AcademyVideoLessonFragment owner;

    public PlayerControlsToggleListener(AcademyVideoLessonFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View temp) {
        Fragment fragment = owner;
        AcademyVideoLessonFragment.Companion temp2 = AcademyVideoLessonFragment.Companion;
        Intrinsics.g(fragment, "this$0");
        View v_temp = fragment.getView();
        // Only the group's visibility is tested. 0 is View.VISIBLE, so a visible group leads to
        // hiding both views, and any other state, invisible or gone, leads to showing them.
        if( ((Group) (v_temp == null ? null : v_temp.findViewById(R.id.gAcademyVideoLessonPlayerUiGroup)) ).getVisibility()==0) {
            v_temp = fragment.getView();
            ((Group)(v_temp == null ? null : v_temp.findViewById(R.id.gAcademyVideoLessonPlayerUiGroup) )).setVisibility(4);
            v_temp = fragment.getView();
            ((ImageButton)(v_temp == null ? null : v_temp.findViewById(R.id.ibAcademyVideoLessonClose) ) ).setVisibility(4);
        }
        else {
            v_temp = fragment.getView();
            ((Group)(v_temp == null ? null : v_temp.findViewById(R.id.gAcademyVideoLessonPlayerUiGroup))).setVisibility(0);
            v_temp = fragment.getView();
            ((ImageButton)(v_temp == null ? null : v_temp.findViewById(R.id.ibAcademyVideoLessonClose))).setVisibility(0);
        }
    }
}
