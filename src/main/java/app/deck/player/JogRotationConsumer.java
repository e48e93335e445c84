/*
 * Turns each incoming Float into a rotation of the jvJog wheel in the owning JogFragment's view.
 * The view is looked up again for every value.
 */
package app.deck.player;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dradario.djit.views.jog.JogView;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

public final class JogRotationConsumer implements Consumer {

    public final JogFragment owner;

    public JogRotationConsumer(JogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        Fragment fragment = owner;
        Float rotation = (Float) o;

        // The scale factor is fixed, so for example an input of 1000 sets a rotation of 3.5 and an
        // input of 0 sets 0.
        View view = fragment.getView();
        // Scales the incoming value to the jog wheel's rotation.
        ((JogView) (view == null ? null : view.findViewById(R.id.jvJog))).setJogRotation(rotation * 0.0035F);
    }
}
