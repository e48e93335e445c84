/*
 * Shows the cannot-open-file error on the owning PlayFragment when a player action arrives.
 */
package app.openfile;

import app.academy.practice.BaseFragment;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer<PlayerAction> {

    public final PlayFragment owner;

    public ErrorConsumer(PlayFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(PlayerAction o) {
        BaseFragment fragment = owner;
        PlayerAction action = (PlayerAction) o;

        // Only the Stop action shows R.string.error_cant_open_file, and every other action is
        // dropped. showErrorRes comes from BaseFragment, which PlayFragment is assigned to here.
        if (!Intrinsics.areEqual(action, PlayerAction.Stop.INSTANCE)) {
            return;
        }
        fragment.showErrorRes(R.string.error_cant_open_file);
    }
}
