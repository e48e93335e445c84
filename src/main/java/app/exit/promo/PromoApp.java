/*
 * Lists the apps the exit dialog can promote. Each entry has a store package name, a short
 * referrer name used to tag store links, and a drawable for the dialog image. BEATMAKER_GO and
 * BEATMAKER_STAR share one package name and one image and differ only in referrer name. KARAOKE's
 * image is 0. The text fields and button labels are public and mutable, so a value set on a
 * constant at run time is seen by every user of that constant.
 */
package app.exit.promo;

import dj.mixer.music.pro.sound.effects.R;

public enum PromoApp {
    REAL_GUITAR("com.dradario.guitar", "RealGuitar", "guitar", R.drawable.exit_dialog_image_guitar_google_free, null, null, null, null, null, 496),
    GUITAR_PLAY("com.dradario.guitar.game.player", "GuitarPlay", "guitarplay", R.drawable.exit_dialog_image_guitar_play_google, null, null, null, null, null, 496),
    WEDRUM("com.dradario.realdrum2free", "WeDrum", "wedrum", R.drawable.exit_dialog_image_drums_google_free, null, null, null, null, null, 496),
    TUNER("com.dradario.guitar.tuner", "Tuner", "tuner", R.drawable.exit_dialog_image_tuner_google_free, null, null, null, null, null, 496),
    METRONOME("com.dradario.metronomefree", "Metronome", "metronome", R.drawable.exit_dialog_image_metronome_google_free, null, null, null, null, null, 496),
    UKULELE("com.dradario.ukulelefree", "Ukulele", "ukulele", R.drawable.exit_dialog_image_ukulele_google_free, null, null, null, null, null, 496),
    PIANO("com.dradario.realpianofree", "PianoOld", "piano", R.drawable.exit_dialog_image_piano_google_free, null, null, null, null, null, 496),
    PIANO_CRUSH("com.dradario.piano.games.music.keyboard", "PianoCrush", "pianocrush", R.drawable.exit_dialog_image_piano_crush_google_free, null, null, null, null, null, 496),
    XYLOPHONE("com.dradario.xylophonefree", "Xylophone", "xylophone", R.drawable.exit_dialog_image_xylophone_google_free, null, null, null, null, null, 496),
    BEATMAKER_GO("com.dradario.drum.pads.machine", "BMG", "bmg", R.drawable.exit_dialog_image_beatmaker_google_free, null, null, null, null, null, 496),
    BEATMAKER_STAR("com.dradario.drum.pads.machine", "BMS", "bms", R.drawable.exit_dialog_image_beatmaker_google_free, null, null, null, null, null, 496),
    KARAOKE("com.dradario.karaoke", "Karaoke", "karaoke", 0, null, null, null, null, null, 496),
    MUSIC_ZEN("com.dradario.relax", "MusicZen", "musiczen", R.drawable.exit_dialog_image_music_zen_google_free, null, null, null, null, null, 496);
    
    public final String packageName;
    /**
     * Short lowercase tag; ExitDialogPresenter puts the current app's value into the referrer of
     * the store link it builds.
     */
    public final String referrerName;
    /**
     * 0 is not a valid Android resource id, so KARAOKE has no drawable.
     */
    public final int imageRes;
    /**
     * Null at construction; callers may assign it later.
     */
    public String title;
    public String subtitle;
    public String description;
    /** What the exit dialog loads as its image: the drawable of imageRes. */
    public Integer image;
    /** The exit dialog's button labels; a null one takes the dialog's own string. */
    public CharSequence yesText;
    public CharSequence noText;
    public CharSequence moreText;

    /**
     * Stores the package name, referrer name and image. Title, subtitle and description are set to
     * null, and the button labels keep their null default.
     */
    PromoApp(String packageName, String displayName, String referrerName, int imageRes, String bannerUrl, String titleText, String subtitleText, String descriptionText, String buttonText, int defaultsMask) {
        // Default-argument mask bits; the values are not used.
        int titleMask = defaultsMask & 32;
        int subtitleMask = defaultsMask & 64;
        int descriptionMask = defaultsMask & 128;
        this.packageName = packageName;
        this.referrerName = referrerName;
        this.imageRes = imageRes;
        // Boxed copy of imageRes, so it is 0 for KARAOKE rather than null.
        this.image = imageRes;
        this.title = null;
        this.subtitle = null;
        this.description = null;
    }
}
