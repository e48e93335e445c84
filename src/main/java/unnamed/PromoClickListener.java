/*
 * Click listener for a BannerActivity that either closes the activity or runs a campaign-specific
 * action.
 */
package unnamed;

import android.view.View;

import app.promo.action.ActionStrategyRegistry;
import app.promo.activity2.BannerCloseAction;
import com.dradario.custompromos.promos.activities.BannerActivity;

public final class PromoClickListener implements View.OnClickListener {
  public final int $id;
  public final Object target;
  
  @Override
  public final void onClick(final View view) {
    // Id 1 finishes the activity with result 0. Id 0 reads the campaignId extra from the
    // activity's Intent, looks up a strategy in ActionStrategyRegistry and performs it with a
    // BannerCloseAction built for the same activity. Other ids throw.
    switch ($id) {
      default: {
        throw null;
      }
      case 1: {
        ((BannerActivity)target).finishWithResult(0);
        return;
      }
      case 0: {
        String campaignId = ((BannerActivity)target).getIntent().getStringExtra("campaignId");
        ActionStrategyRegistry.getStrategy(campaignId).perform((BannerActivity)target, new BannerCloseAction((BannerActivity)target));
      }
    }
  }
  
  public PromoClickListener(final int $id, final Object target) {
    this.$id = $id;
    this.target = target;
  }
}
