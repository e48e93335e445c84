/*
 * Click handler for the donate fragment. It builds a value from the fragment's context and a fixed
 * web address with one helper call, then passes the fragment and that value to another helper
 * call.
 */
package s.a.h.k1.r.donate;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.login.t_2;

import z.v.c.Intrinsics;

public final class DonateClickListener implements View.OnClickListener {
    public final DonateUkraineFragment fragment;

    public DonateClickListener(DonateUkraineFragment donateUkraineFragment) {
        this.fragment = donateUkraineFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment donateUkraineFragment = this.fragment;
        int donateTextColor = DonateUkraineFragment.donateTextColor;
        Intrinsics.checkNotNullParameter(donateUkraineFragment, "this$0");
        // requireContext throws if the fragment is not attached, so the click proceeds only while
        // the fragment has a context.
        Context requireContext = donateUkraineFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "");
        t_2.m0(donateUkraineFragment, t_2.r(requireContext, "https://donate.unhcr.org/int/en/ukraine-emergency"), null, 2);
    }
}
