/*
 * Acts on tutorial news in the fragment. OpenPaywall reports completion through the callback.
 * PurchaseError shows the cannot-purchase error text. HideLaunchTutorial hides the launch tutorial
 * view found under the fragment's root. Any other value does nothing.
 */
package app.tutorial;

import android.view.View;

import dj.mixer.music.pro.sound.effects.R;

import java.util.Objects;

public final class ResultEventConsumer implements io.reactivex.functions.Consumer {
    public final TutorialFragment owner;

    public ResultEventConsumer(TutorialFragment owner) {
      this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
      TutorialAction news = (TutorialAction) value;
      View launchTutorial = null;
      if (Objects.equals(news, TutorialAction.OpenPaywall.INSTANCE)) {
        owner.callback.onTutorialCompleted();
      } else if (Objects.equals(news, TutorialAction.PurchaseError.INSTANCE)) {
        owner.showErrorRes(R.string.error_cant_purchase);
      } else if (Objects.equals(news, TutorialAction.HideLaunchTutorial.INSTANCE)) {
        View root = owner.getView();
        if (root != null) {
          launchTutorial = root.findViewById(R.id.vLaunchTutorial);
        }
        launchTutorial.setVisibility(View.GONE);
      }
    }
}
