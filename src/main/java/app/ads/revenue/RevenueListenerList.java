/*
 * Fans one revenue event out to every registered listener in insertion order; with an empty list
 * the event is dropped.
 */
package app.ads.revenue;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RevenueListenerList implements MaxAdRevenueListener {
	/**
	 * Callers register listeners by adding them directly to this list.
	 */
	public final List<MaxAdRevenueListener> listeners = new ArrayList<>();

	@Override
	public void onAdRevenuePaid(MaxAd ad) {
		Iterator<MaxAdRevenueListener> iter = this.listeners.iterator();

		while(iter.hasNext()) {
			iter.next().onAdRevenuePaid(ad);
		}

	}
}
