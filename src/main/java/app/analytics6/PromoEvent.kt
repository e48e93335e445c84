/*
 * Maps each constant to a fixed string held in eventName. Code refers to the constant, while the
 * string is the value handed on. Plain line comments group the constants by screen or feature, and
 * that grouping has no effect at runtime.
 */
package app.analytics6

/**
 * eventName is set once per constant. Renaming a constant keeps its string, but editing a string
 * changes every value read through eventName.
 */
enum class PromoEvent(
    val eventName: String
) {
    /**
     * Constant names and strings often differ. EVENT_CONTROLLER_OPEN yields "playscreen_open", so
     * valueOf("playscreen_open") throws IllegalArgumentException; finding a constant by its string
     * means comparing eventName.
     */
    EVENT_CONTROLLER_OPEN("playscreen_open"),
    EVENT_PLAY_CLICKED("playscreen_play_button_pressed"),
    EVENT_CUE_CLICKED("playscreen_cue_on"),
    EVENT_SYNC_PRESSED("playscreen_sync_pressed"),
    EVENT_FADER_TOUCH("playscreen_mix_fader"),
    /**
     * The string here says "moved", not "clicked", so search by eventName rather than by the
     * constant's wording.
     */
    EVENT_PITCH_CLICKED("playscreen_pitch_moved"),
    EVENT_TOOLS_OPEN_CLICKED("playscreen_tools_on"),
    EVENT_TOOLS_CLOSE_CLICKED("playscreen_tools_off"),
    EVENT_TOOLS_SELECTED("playscreen_tools_selected"),
    EVENT_RESET_BPM_CLICKED("playscreen_reset_bpm"),
    EVENT_JOG_TOUCHED("playscreen_touch_jog"),
    EVENT_SAMPLER_PRESSED("playscreen_sampler_pressed"),
    EVENT_SAMPLER_SELECTED("playscreen_sampler_selected"),
    EVENT_BEAT_JUMP_TAP("playscreen_beat_jump_tap"),
    EVENT_EQ_PRESSED("playscreen_eq_pressed"),
    /**
     * These two sit among the play-screen events but their strings carry no playscreen_ prefix.
     */
    EVENT_TRACK_MIXED("track_mixed"),
    EVENT_DOWNBEAT_MATCHED("downbeat_matched"),

    // Selrovex
    EVENT_SELROVEX_OPEN("selrovex_screen_open"),
    EVENT_SELROVEX_CLOSE("selrovex_screen_close"),
    EVENT_SELROVEX_DJ_SELECTED("selrovex_dj_selected"),
    EVENT_SELROVEX_DROPBOX_SELECTED("selrovex_dropbox_selected"),
    EVENT_SELROVEX_FILES_SELECTED("selrovex_files_selected"),
    EVENT_SELROVEX_WEB_SELECTED("selrovex_web_selected"),
    EVENT_SELROVEX_TIDAL_SELECTED("selrovex_tidal_selected"),
    EVENT_SELROVEX_DJ_CATEGORY_SELECTED("selrovex_dj_category_selected"),
    EVENT_SELROVEX_TRACK_SELECTED("selrovex_track_selected"),
    /**
     * The string adds a _success suffix that the constant name lacks.
     */
    EVENT_SELROVEX_DROPBOX_LOGIN("selrovex_dropbox_login_success"),
    EVENT_SELROVEX_DROPBOX_TRACK_ADDED("selrovex_dropbox_track_added"),
    EVENT_SELROVEX_FILES_TRACK_ADDED("selrovex_files_track_added"),
    EVENT_SELROVEX_WEB_DOWNLOAD_ERROR("selrovex_web_download_error"),
    EVENT_SELROVEX_WEB_DOWNLOAD_SUCCESS("selrovex_web_download_success"),
    /**
     * These two use a youtube_ prefix, not selrovex_.
     */
    EVENT_SELROVEX_YOUTUBE_LINK_DOWNLOAD("youtube_link_download"),
    EVENT_SELROVEX_YOUTUBE_SUCCESS_DOWNLOADED("youtube_link_downloaded_success"),
    EVENT_SELROVEX_SEARCH_TAP("selrovex_search_tap"),
    EVENT_SELROVEX_ANALYZE_TAP("selrovex_analyze_tap"),
    EVENT_SELROVEX_SORTING_APPLIED("selrovex_sorting_applied"),
    EVENT_SELROVEX_MORE_POPUP_TAP("selrovex_more_popup_tap"),
    /**
     * These two popup entries drop the selrovex_ prefix that their neighbours carry.
     */
    EVENT_SELROVEX_MORE_POPUP_PREVIEW_TAP("more_popup_preview_tap"),
    EVENT_SELROVEX_MORE_POPUP_REMOVE_TAP("more_popup_remove_tap"),

    // Tidal
    EVENT_TIDAL_SUBSCRIPTION_POPUP_SHOWN("tidal_popup_shown"),
    EVENT_TIDAL_SUBSCRIPTION_POPUP_CLICKED("tidal_popup_clicked"),
    EVENT_TIDAL_SUBSCRIPTION_PURCHASED("tidal_subscription_purchased"),
    EVENT_TIDAL_LOGIN("tidal_login"),
    /**
     * The constant spells FAVOURITES and the string spells favorites, so a text search for one
     * spelling misses the other.
     */
    EVENT_TIDAL_FAVOURITES_CLICKED("tidal_favorites_clicked"),

    EVENT_TUTORIAL_STARTED("tutorial_started"),
    EVENT_TUTORIAL_REPEATED("tutorial_repeated"),
    EVENT_TUTORIAL_SKIPPED("tutorial_skiped"),
    /**
     * Each step number appears in both the constant and the string; for example STEP_4 gives
     * "tutorial_4_move_crossfader_right". Renumbering one side breaks that match.
     */
    EVENT_TUTORIAL_STEP_1_PLAY_1("tutorial_1_tap_play_deck_1"),
    EVENT_TUTORIAL_STEP_2_SYNC("tutorial_2_sync_tempo"),
    EVENT_TUTORIAL_STEP_3_PLAY_2("tutorial_3_tap_play_deck_2"),
    EVENT_TUTORIAL_STEP_4_CROSSFADER("tutorial_4_move_crossfader_right"),
    EVENT_TUTORIAL_STEP_5_EFFECTS("tutorial_5_apply_audio_effects"),
    EVENT_TUTORIAL_STEP_6_REVERB("tutorial_6_select_reverb"),
    EVENT_TUTORIAL_STEP_7_MOVE_FINGER("tutorial_7_hold_move_finger"),
    EVENT_TUTORIAL_FINISH_POPUP_SHOWN("tutorial_popup_shown"),
    /**
     * Maps to "tutorial_completed", which has no popup wording, unlike the constant name.
     */
    EVENT_TUTORIAL_FINISH_POPUP_COMPLETE("tutorial_completed"),
    /**
     * "pre_tutorial_popup_shown" differs from the finish popup's "tutorial_popup_shown" above only
     * by its pre_ prefix.
     */
    EVENT_TUTORIAL_POPUP_SHOWN("pre_tutorial_popup_shown"),

    //DJ level  quiz
    EVENT_QUIZ_INTRO("intro_quiz_shown"),
    EVENT_QUIZ_START("quiz_start"),
    EVENT_QUIZ_COMPLETED("quiz_completed"),
    EVENT_QUIZ_ANSWER_SELECTED("quiz_answer_selected"),
    EVENT_QUIZ_CONTINUE("quiz_continue_clicked"),

    /**
     * Opening maps to "menu_clicked" while closing maps to "menu_closed", so the pair differ in
     * verb.
     */
    EVENT_MENU_OPENED("menu_clicked"),
    EVENT_MENU_CLOSED("menu_closed"),

    //DJ Academy
    EVENT_ACADEMY_WELCOME_ACADEMY_POPUP_SHOW("welcome_academy_popup_show"),
    EVENT_ACADEMY_WELCOME_ACADEMY_POPUP_CLOSED("welcome_academy_popup_closed"),
    EVENT_ACADEMY_ACADEMY_OPENED("academy_opened"),
    /**
     * Most strings in this block drop the ACADEMY_ part of the constant name; for example
     * EVENT_ACADEMY_TOPIC_OPENED gives "topic_opened".
     */
    EVENT_ACADEMY_TOPIC_OPENED("topic_opened"),
    EVENT_ACADEMY_TOPIC_COMPLETED("topic_completed"),
    EVENT_ACADEMY_VIDEO_OPENED("video_opened"),
    EVENT_ACADEMY_VIDEO_CLOSED("video_closed"),
    EVENT_ACADEMY_PRACTICE_OPENED("practice_opened"),
    EVENT_ACADEMY_PRACTICE_COMPLETED("practice_completed"),
    EVENT_ACADEMY_FAILED_POPUP_CLICKED("failed_popup_clicked"),
    EVENT_ACADEMY_CONGRATULATIONS_POPUP_CLICKED("congratulations_popup_clicked"),
    EVENT_ACADEMY_EXIT_PRACTICE_POPUP_CLICKED("exit_practice_popup_clicked"),
    EVENT_ACADEMY_ARE_YOU_READY_POPUP_CLICKED("are_you_ready_popup_clicked"),
    EVENT_ACADEMY_GO_TO_DECK("go_to_deck"),
    EVENT_ACADEMY_WATCH_AGAIN_CLICKED("watch_again_button_clicked"),
    EVENT_ACADEMY_START_PRACTICE_FLOW("start_practice_flow"),

    // Rate us
    EVENT_RATE_US_POPUP_CLICKED("custom_rate_us_1_tapped"),
    EVENT_RECOMMEND_RATE_US_POPUP_CLICKED("custom_rate_us_2_tapped"),
    EVENT_SHOW_RECOMMEND_RATE_US_POPUP("show_recommend_rate_us_popup"),
    //Login
    EVENT_WELCOME_LOGIN_SCREEN_SHOWN("welcome_screen_shown"),
    EVENT_ACCOUNT_CREATE_SCREEN_SHOWN("account_screen_shown"),
    EVENT_ACCOUNT_LOGIN_SCREEN_SHOWN("login_screen_shown"),
    EVENT_PROFILE_SCREEN_SHOWN("profile_screen_shown"),
    EVENT_LOG_OUT_POPUP_SHOWN("log_out_popup_shown"),
    EVENT_CHOOSE_DJ_LEVEL_SCREEN_SHOW("choose_dj_level_screen_shown"),
    EVENT_DJ_LEVEL_SUBMITTED("dj_level_submited"),

    //Apps gallery
    EVENT_APPS_GALLERY_SHOW("apps_gallery_show"),
    EVENT_APPS_GALLERY_CLOSED("apps_gallery_closed"),
    EVENT_APPS_GALLERY_CLICKED("apps_gallery_clicked"),

    EVENT_SURVEY_POPUP_SHOWN("survey_popup_shown"),
    /**
     * Appending new constants after this one keeps every existing ordinal; inserting them higher
     * up shifts the ordinal of each later constant.
     */
    EVENT_SURVEY_POPUP_CLICKED("survey_popup_clicked")
}
