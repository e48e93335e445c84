/*
 * Drives a SeltaNexHeaderView from a SeltaNexHeaderModel. Each display method hides the controls
 * that must not show together, then shows one control in colors parsed from the model. The
 * constructor registers the presenter on the view and sets the background color, the minimum
 * height and, if asked, the close button. advance and finishSeltaNex stop and release the
 * controller's page tracking session before going on, and runCompletion starts a coroutine on the
 * controller.
 */
package app.seltanex.header;

import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController;
import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.util.UnknownFormatConversionException;

import app.util2.Helpers;
import app.activity.coroutines.SeltaNexDidTapCloseCoroutine;
import app.tracking.PageTrackingSession;
import app.sdk.core.feature.tracking.TrackingSession;

import kotlin.jvm.internal.Intrinsics;

/**
 * Translates model values and header actions into view calls. Navigation actions cast
 * navigationPresenter to HyprMXSeltaNexViewController, so any other implementation throws
 * ClassCastException.
 */
public final class SeltaNexHeaderPresenterImpl implements SeltaNexHeaderPresenter {
  public final SeltaNexHeaderModel headerUIModel;
  public final NavigationPresenter navigationPresenter;
  public final SeltaNexHeaderView headerView;


  /**
   * hasCloseOnly adds the close button only here at construction; all three object arguments must
   * be non-null, and the view gets this presenter before any styling call.
   */
  public SeltaNexHeaderPresenterImpl(SeltaNexHeaderModel model,
      SeltaNexHeaderView headerView, boolean hasCloseOnly, NavigationPresenter navigationPresenter) {
    Intrinsics.checkNotNullParameter(model, "headerUIModel");
    Intrinsics.checkNotNullParameter(headerView, "seltaNexHeaderView");
    Intrinsics.checkNotNullParameter(navigationPresenter, "navigationPresenter");
    this.headerUIModel = model;
    this.headerView = headerView;
    this.navigationPresenter = navigationPresenter;
    headerView.setPresenter(this);
    if (hasCloseOnly) {
      headerView.showCloseButton(Helpers.parseColor(model.closeButtonColor));
    }
    headerView.setBackgroundColor(Helpers.parseColor(model.bgColor));
    headerView.setMinHeight(model.minimumHeaderHeight);
  }

  @Override
  public void advance() {
    HyprMXSeltaNexViewController controller = (HyprMXSeltaNexViewController) this.navigationPresenter;
    // While v0 is positive nothing advances: the message goes to k_3.shouldNeverBeCalled and no
    // state changes.
    if (controller.v0 > 0) {
      controller.k_3.shouldNeverBeCalled("There is still " + controller.v0 + " in the seltanex step.");
    } else {
      // p0 is incremented before Z gets it, so a p0 of 2 leads to Z(3).
      controller.p0++;
      controller.w0 = false;
      // The cast throws unless x0 is a PageTrackingSession; tracking is switched off and both
      // trackers stopped before release, and x0 is then nulled so a second call skips the
      // teardown.
      TrackingSession session = controller.x0;
      if (session != null) {
        PageTrackingSession pageSession = (PageTrackingSession) session;
        pageSession.tracking = false;
        pageSession.firstTracker.stop();
        pageSession.secondTracker.stop();
      }
      TrackingSession currentSession = controller.x0;
      if (currentSession != null) {
        ((PageTrackingSession) currentSession).release();
      }
      controller.x0 = null;
      controller.Z(controller.p0);
    }
  }

  @Override
  public void updatePageCount(int pageCount) {
    // The page count uses the unselected pageIndicatorColor; updatePageState applies the selected
    // color later.
    this.headerView.setPageCount(pageCount, Helpers.parseColor(this.headerUIModel.pageIndicatorColor));
    this.headerView.setTitleText(this.headerUIModel.titleText);
  }

  @Override
  public void updateCountDown(String time) {
    Intrinsics.checkNotNullParameter(time, "time");
    // The countdown takes the place of the finish, next and spinner controls; the close button is
    // left as it is.
    this.headerView.hideFinishButton();
    this.headerView.hideNextButton();
    this.headerView.hideProgressSpinner();
    try {
      // Example: with the default template and time "0:05", the result is the default markup with
      // 0:05 inside the bold tags. Only UnknownFormatConversionException, from a template such as
      // "%q", falls back to showing the raw time.
      String format = String.format(this.headerUIModel.countDownText, time);
      Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
      time = format;
    } catch (UnknownFormatConversionException exception) {
      HyprMXLog.e( "UnknownFormatConversionException formatting time.  Using default time format.");
    }
    this.headerView.setCountDown(time);
  }

  @Override
  public void showFinishStep() {
    // Unlike showNextStep, this also hides the close button.
    this.headerView.hideCloseButton();
    this.headerView.hideCountDown();
    this.headerView.hideNextButton();
    this.headerView.hideProgressSpinner();
    this.headerView.showFinishButton(this.headerUIModel.finishButtonText, Helpers.parseColor(this.headerUIModel.finishButtonColor), Helpers.parseColor(this.headerUIModel.chevronColor), this.headerUIModel.finishButtonMinHeight, this.headerUIModel.finishButtonMinWidth);
  }

  @Override
  public void updatePageState(int pageIndex) {
    this.headerView.setPageCountState(pageIndex, Helpers.parseColor(this.headerUIModel.pageIndicatorSelectedColor));
  }

  @Override
  public void finishSeltaNex() {
    // Hides the finish button through the object controller.V() returns, then runs the same
    // tracking teardown as advance before calling T.
    HyprMXSeltaNexViewController controller = (HyprMXSeltaNexViewController) this.navigationPresenter;
    controller.V().hideFinishButton();
    TrackingSession session = controller.x0;
    if (session != null) {
      PageTrackingSession pageSession = (PageTrackingSession) session;
      pageSession.tracking = false;
      pageSession.firstTracker.stop();
      pageSession.secondTracker.stop();
    }
    TrackingSession currentSession = controller.x0;
    if (currentSession != null) {
      ((PageTrackingSession) currentSession).release();
    }
    controller.x0 = null;
    controller.T();
  }

  @Override
  public void runCompletion() {
    HyprMXSeltaNexViewController controller = (HyprMXSeltaNexViewController) this.navigationPresenter;
    // Launches SeltaNexDidTapCloseCoroutine for the controller through g1.
    x.a.b0.b.a_2.g1(controller, null, null, new SeltaNexDidTapCloseCoroutine(controller, null), 3, null);
  }

  @Override
  public void showCloseOnly() {
    // Empties the title and hides the page count, so only the close button stays visible.
    this.headerView.hideCountDown();
    this.headerView.hideFinishButton();
    this.headerView.hideNextButton();
    this.headerView.setTitleText("");
    this.headerView.hidePageCount();
    this.headerView.hideProgressSpinner();
    this.headerView.showCloseButton(Helpers.parseColor(this.headerUIModel.closeButtonColor));
  }

  @Override
  public void showNextStep() {
    this.headerView.hideCountDown();
    this.headerView.hideFinishButton();
    this.headerView.hideProgressSpinner();
    this.headerView.showNextButton(this.headerUIModel.nextButtonText, Helpers.parseColor(this.headerUIModel.nextButtonColor), Helpers.parseColor(this.headerUIModel.chevronColor), this.headerUIModel.nextButtonMinHeight, this.headerUIModel.nextButtonMinWidth);
  }

  @Override
  public void hideFinishButton() {
    // Also hides the countdown, next button and spinner; the close button and page count stay as
    // they are.
    this.headerView.hideCountDown();
    this.headerView.hideNextButton();
    this.headerView.hideProgressSpinner();
    this.headerView.hideFinishButton();
  }

  @Override
  public void showProgressSpinner() {
    this.headerView.hideCountDown();
    this.headerView.hideFinishButton();
    this.headerView.hideNextButton();
    String spinnerTintColor = this.headerUIModel.spinnerTintColor;
    // A null tint in the model selects the untinted overload.
    if (spinnerTintColor == null) {
      this.headerView.showProgressSpinner();
    } else {
      this.headerView.showProgressSpinner(Helpers.parseColor(spinnerTintColor));
    }
  }
}
