/*
 * Header widget operations the presenter calls, with colors passed as ints from
 * Helpers.parseColor. Both button methods take the minimum height before the minimum width, the
 * reverse of the model's width-then-height fields. setPresenter comes from PresenterAware.
 */
package app.seltanex.header;

import app.presenter.PresenterAware;

public interface SeltaNexHeaderView extends PresenterAware<SeltaNexHeaderPresenter> {
  void hideCloseButton();

  void hideCountDown();

  void hideFinishButton();

  void hideNextButton();

  void hidePageCount();

  void hideProgressSpinner();

  void setBackgroundColor(int color);

  void setCountDown(String countDown);

  void setMinHeight(int height);

  void setPageCount(int pageCount, int color);

  void setPageCountState(int pageIndex, int color);

  void setTitleText(String titleText);

  void showCloseButton(int color);

  void showFinishButton(String text, int buttonColor, int chevronColor, int minHeight, int minWidth);

  void showNextButton(String text, int buttonColor, int chevronColor, int minHeight, int minWidth);

  void showProgressSpinner();

  void showProgressSpinner(int color);
}
