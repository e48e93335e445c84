package com.promo.sdk.promos.activities;

import com.dradario.custompromos.promos.activities.PromoActivity;
import com.promo.sdk.promos.PromoDependencies;

import java.util.concurrent.Callable;

/**
 * The base of the promo SDK's screens: the app's promo activity (the result under
 * PromoActivity.Result, the result listeners) whose dependencies are made for the screen when it
 * asks for them.
 */
public abstract class BasePromoActivity extends PromoActivity {

  public final Callable<PromoDependencies> dependencies = () -> new PromoDependencies(getApplicationContext());
}
