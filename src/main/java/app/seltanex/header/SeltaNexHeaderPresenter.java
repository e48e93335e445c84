/*
 * Header operations that SeltaNexHeaderPresenterImpl implements; the view receives the presenter
 * through setPresenter.
 */
package app.seltanex.header;

public interface SeltaNexHeaderPresenter {
  void advance();

  void finishSeltaNex();

  void hideFinishButton();

  void runCompletion();

  void showCloseOnly();

  void showFinishStep();

  void showNextStep();

  void showProgressSpinner();

  void updateCountDown(String time);

  void updatePageCount(int pageCount);

  void updatePageState(int pageIndex);
}
