/*
 * Defines the two allow-lists that DefaultEventFilter checks event names against: product events
 * taken from PromoEvent constants, and raw strings for subscription purchase, push and popup
 * events. Both are top-level values built once, when this file's class is first initialised, so
 * they stay fixed for the life of the process.
 */
package app.analytics.amplitude2

import app.analytics6.PromoEvent

/**
 * Each PromoEvent is mapped to its eventName string, so the list holds the exact names passed to
 * logEvent. A PromoEvent missing from here is rejected by DefaultEventFilter unless it matches one
 * of that filter's prefixes or fixed names, and each lookup with in scans this list linearly.
 */
val trackedEventNames: List<String> = listOf(
    PromoEvent.EVENT_QUIZ_INTRO,
    PromoEvent.EVENT_QUIZ_START,
    PromoEvent.EVENT_QUIZ_COMPLETED,
    PromoEvent.EVENT_CONTROLLER_OPEN,
    PromoEvent.EVENT_SELROVEX_TRACK_SELECTED,
    PromoEvent.EVENT_SELROVEX_WEB_DOWNLOAD_ERROR,
    PromoEvent.EVENT_SELROVEX_WEB_DOWNLOAD_SUCCESS,
    PromoEvent.EVENT_SELROVEX_YOUTUBE_LINK_DOWNLOAD,
    PromoEvent.EVENT_SELROVEX_YOUTUBE_SUCCESS_DOWNLOADED,
    PromoEvent.EVENT_PLAY_CLICKED,
    PromoEvent.EVENT_CUE_CLICKED,
    PromoEvent.EVENT_SYNC_PRESSED,
    PromoEvent.EVENT_FADER_TOUCH,
    PromoEvent.EVENT_PITCH_CLICKED,
    PromoEvent.EVENT_TOOLS_OPEN_CLICKED,
    PromoEvent.EVENT_TOOLS_CLOSE_CLICKED,
    PromoEvent.EVENT_TOOLS_SELECTED,
    PromoEvent.EVENT_RESET_BPM_CLICKED,
    PromoEvent.EVENT_SAMPLER_PRESSED,
    PromoEvent.EVENT_BEAT_JUMP_TAP,
    PromoEvent.EVENT_EQ_PRESSED,
    PromoEvent.EVENT_SURVEY_POPUP_SHOWN,
    PromoEvent.EVENT_SURVEY_POPUP_CLICKED,
    PromoEvent.EVENT_ACADEMY_WELCOME_ACADEMY_POPUP_SHOW,
    PromoEvent.EVENT_ACADEMY_WELCOME_ACADEMY_POPUP_CLOSED,
    PromoEvent.EVENT_ACADEMY_ACADEMY_OPENED,
    PromoEvent.EVENT_ACADEMY_TOPIC_OPENED,
    PromoEvent.EVENT_ACADEMY_TOPIC_COMPLETED,
    PromoEvent.EVENT_ACADEMY_VIDEO_OPENED,
    PromoEvent.EVENT_ACADEMY_VIDEO_CLOSED,
    PromoEvent.EVENT_ACADEMY_PRACTICE_OPENED,
    PromoEvent.EVENT_ACADEMY_PRACTICE_COMPLETED,
    PromoEvent.EVENT_WELCOME_LOGIN_SCREEN_SHOWN,
    PromoEvent.EVENT_ACCOUNT_CREATE_SCREEN_SHOWN,
    PromoEvent.EVENT_ACCOUNT_LOGIN_SCREEN_SHOWN,
    PromoEvent.EVENT_PROFILE_SCREEN_SHOWN,
    PromoEvent.EVENT_LOG_OUT_POPUP_SHOWN,
    PromoEvent.EVENT_RATE_US_POPUP_CLICKED,
    PromoEvent.EVENT_RECOMMEND_RATE_US_POPUP_CLICKED,
    PromoEvent.EVENT_TRACK_MIXED,
    PromoEvent.EVENT_DOWNBEAT_MATCHED,
    PromoEvent.EVENT_TIDAL_LOGIN,
    PromoEvent.EVENT_TIDAL_FAVOURITES_CLICKED,
    PromoEvent.EVENT_TIDAL_SUBSCRIPTION_POPUP_SHOWN,
    PromoEvent.EVENT_TIDAL_SUBSCRIPTION_POPUP_CLICKED,
    PromoEvent.EVENT_TIDAL_SUBSCRIPTION_PURCHASED,
    PromoEvent.EVENT_ACADEMY_GO_TO_DECK,
    PromoEvent.EVENT_CHOOSE_DJ_LEVEL_SCREEN_SHOW,
    PromoEvent.EVENT_DJ_LEVEL_SUBMITTED,
    PromoEvent.EVENT_TUTORIAL_POPUP_SHOWN
).map { it.eventName }

/**
 * These are plain strings rather than PromoEvent constants. They must match the logged names
 * character for character, since the filter compares them with exact equality.
 */
val systemEventNames: List<String> = listOf(
    "subs_purchase_show",
    "subs_purchase_started",
    "subs_purchase_completed",
    "subs_purchase_cancelled",
    "push_open",
    "push_status",
    "popup_idfa_native_show",
    "popup_idfa_custom_show",
    "popup_idfa_native_answer",
    "popup_idfa_custom_answer"
)
