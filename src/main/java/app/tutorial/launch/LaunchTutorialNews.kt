/*
 * News about the tutorial launching, passing a step or completing, each carrying whether it was
 * opened from the menu.
 */
package app.tutorial.launch

import app.tutorial.model.TutorialStep

sealed class LaunchTutorialNews(val openedFromMenu: Boolean) {
    class LaunchedNews(openedFromMenu: Boolean) : LaunchTutorialNews(openedFromMenu)
    class StepPassedNews(val step: TutorialStep, openedFromMenu: Boolean) :
        LaunchTutorialNews(openedFromMenu)

    class CompletedNews(openedFromMenu: Boolean) : LaunchTutorialNews(openedFromMenu)
}
