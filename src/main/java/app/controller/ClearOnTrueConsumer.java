/*
 * Reacts to a boolean stream for a controller fragment: on true it clears the deck fragments and
 * then empties savedStates, and on false it does nothing.
 */
package app.controller;

import app.deck.controls.DeckControlsFragment;
import z.v.c.Intrinsics;

public final class ClearOnTrueConsumer implements io.reactivex.functions.Consumer {
    public final ControllerFragment owner;

    public ClearOnTrueConsumer(ControllerFragment controllerFragment) {
        this.owner = controllerFragment;
    }

    @Override
    public final void accept(Object obj) {
        // A ControllerFragment can be held as a DeckControlsFragment, so clearDeckFragments and
        // savedStates come from that type.
        DeckControlsFragment deckControlsFragment = this.owner;
        Boolean bool = (Boolean) obj;
        ControllerFragment.Companion companion = ControllerFragment.Companion;
        Intrinsics.g(deckControlsFragment, "this$0");
        Intrinsics.f(bool, "it");
        if (bool.booleanValue()) {
            deckControlsFragment.clearDeckFragments();
            deckControlsFragment.savedStates.clear();
        }
    }
}
