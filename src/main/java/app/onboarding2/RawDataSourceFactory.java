package app.onboarding2;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import z.v.c.k;

/**
 * Each call to createDataSource() returns a new RawResourceDataSource, so media can be read from the app's raw
 * resources.
 */
public final class RawDataSourceFactory implements com.google.android.exoplayer2.upstream.DataSource.Factory {
    public final OnboardingFragment owner;

    public RawDataSourceFactory(OnboardingFragment onboardingFragment) {
        this.owner = onboardingFragment;
    }

    @Override
    public final com.google.android.exoplayer2.upstream.DataSource createDataSource() {
        OnboardingFragment onboardingFragment = this.owner;
        OnboardingFragment.Companion companion2 = OnboardingFragment.Companion;
        k.g(onboardingFragment, "this$0");
        // requireContext throws when the fragment is not attached to a context.
        return new RawResourceDataSource(onboardingFragment.requireContext());
    }
}
