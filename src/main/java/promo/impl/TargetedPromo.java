/*
 * Promo that also exposes the user targeting of its campaign.
 */
package promo.impl;

import app.campaign.model.TargetUsers;
import promo.Promo;

public interface TargetedPromo extends Promo {

    TargetUsers getTargeting();
}
