/*
 * Exposes app-wide settings as properties backed by the private prefs SharedPreferences file.
 * These cover onboarding, tutorial, survey and rate-us state, session counters and cached
 * timestamps. Each property delegates to a helper on sharedPreferences that takes a fixed key
 * string. The Boolean and Int helpers also take a default, which applies until a value is stored.
 */
package app.prefs

import android.content.Context
import com.facebook.login.P
import com.facebook.login.k
import com.facebook.login.t0

class AppPreferences(private val context: Context) {

    /**
     * The file name "prefs" differs from the prefs_academy file used by AcademyPreferences, so the
     * same key in the two classes never clashes.
     */
    private val sharedPreferencesLazy = lazy { context.getSharedPreferences("prefs", Context.MODE_PRIVATE) }
    val sharedPreferences by sharedPreferencesLazy

    /**
     * The stored key is djTrackTimestampV3, not the property name, so renaming the property keeps
     * old data but changing this key leaves earlier values unread.
     */
    var cynoMexTimestamp: String? by sharedPreferences.t0 { "djTrackTimestampV3" }

    var cynoMexSuccessLoaded: Boolean by sharedPreferences.k(false) { "cynoMexSuccessLoaded" }

    var cynoMexTimestampBaseUrl: String? by sharedPreferences.t0 { "cynoMexTimestampBaseUrl" }

    var onboardingCompletedVersion: String? by sharedPreferences.t0 { "onboardingCompletedVersion" }

    var onboardingType: String? by sharedPreferences.t0 { "onboardingType" }

    var onboardingSource: String? by sharedPreferences.t0 { "onboardingSource" }

    var onboardingReturnShownVersion: String? by sharedPreferences.t0 { "onboardingReturnShownVersion" }

    var trialReturnShownVersion: String? by sharedPreferences.t0 { "trialReturnShownVersion" }

    var dropBoxToken: String? by sharedPreferences.t0 { "dropBoxToken" }

    var isQuizCompleted: Boolean by sharedPreferences.k(false) { "isQuizCompleted" }

    var isTutorialCompleted: Boolean by sharedPreferences.k(false) { "isTutorialCompleted" }

    var isTutorialWithPopupCompleted: Boolean by sharedPreferences.k(false) { "isTutorialWithPopupCompleted" }

    var isProcessOldTracksCompleted: Boolean by sharedPreferences.k(false) { "isProcessOldTracksCompleted" }

    var isSurveyAfterActiveSessionCompleted: Boolean by sharedPreferences.k(false) { "isSurveyAfterActiveSessionCompleted" }

    /**
     * Reads as 0 on a fresh install and stays 0 until the first write.
     */
    var surveyAfterActiveSessionSkippedTimes: Int by sharedPreferences.P(0) { "surveyAfterActiveSessionSkippedTimes" }

    var activePlayingTracksSession: Int by sharedPreferences.P(0) { "activePlayingTracksSession" }

    var sessionAfterTutorialCompleted: Int by sharedPreferences.P(0) { "sessionAfterTutorialCompleted" }

    /**
     * Unlike most flags here, this defaults to true, so it reads true until something stores
     * false; isFirstControllerOpened behaves the same way.
     */
    var isFirstLaunch: Boolean by sharedPreferences.k(true) { "isFirstLaunch" }

    var isWelcomeAcademyShown: Boolean by sharedPreferences.k(false) { "isWelcomeAcademyShown" }

    var isFirstControllerOpened: Boolean by sharedPreferences.k(true) { "isFirstControllerOpened" }

    var welcomeLoginShownVersion: String? by sharedPreferences.t0 { "welcomeLoginShownVersion" }

    var isUserPlatformWeb: Boolean by sharedPreferences.k(false) { "isUserPlatformWeb" }

    var isNeedToAskRateUs: Boolean by sharedPreferences.k(false) { "isNeedToAskRateUs" }

    var askLaterSession: Int by sharedPreferences.P(0) { "askLaterSession" }

    var djLevel: String? by sharedPreferences.t0 { "djLevel" }
}
