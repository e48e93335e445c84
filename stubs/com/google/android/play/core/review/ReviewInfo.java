// Stand-in for Play Core's com.google.android.play.core.review.ReviewInfo: no store, so none is ever handed out.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
