/*
 * Builds and runs a fixed-size popup for one Tidal track. When the popup is showing, it attaches
 * click listeners through t_2.p0 with 1000L for the favorite toggle and the add-to-deck text. It
 * also uses one binder to connect the favorites store's news to a SelectionConsumer, and the
 * popup's own events to a SelectionActionConsumer. On dismiss it clears the favorite listener and
 * disposes that binder. The order therefore matters: onShowing binds and onDismissing disposes.
 */
package selrovex.selection

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.analytics.selrovex.SelrovexAnalytics
import app.tidal.playlist.tracks.item.LibraryItem
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import s.s.a.c
import app.syroria.di.PreviewPopup
import selrovex.selection.action.TidalAddToFavoritesTrackBindings
import selrovex.selection.action.TidalAddToFavoritesTrackEvent
import selrovex.selection.action.SelectionActionConsumer

/**
 * Popup for one Tidal track with a favorite toggle and an add-to-deck action. isFavorite and
 * isInDeck only feed analytics, while the icon follows track.isLiked.
 */
class TidalMorePopup(
    kodein: Kodein,
    anchorView: View,
    @JvmField val track: LibraryItem.Track,
    @JvmField val onAddToDeckTrack: (LibraryItem.Track) -> Unit,
    private val morePopupAnalytics: SelrovexAnalytics,
    private val isFavorite: Boolean,
    private val isInDeck: Boolean
) : PreviewPopup(kodein, anchorView, R.layout.popup_window_selrovex_tidal_more) {
    /**
     * Pixel sizes taken from dimension resources; init assigns them to the popup's width and
     * height.
     */
    private val popupWidth = view.resources.getDimensionPixelSize(R.dimen._192sdp)
    private val popupHeight = view.resources.getDimensionPixelSize(R.dimen._100sdp)
    private val favoriteContainer = view.findViewById<ViewGroup>(R.id.lTidalMoreAddFav)
    @JvmField val favoriteIcon = view.findViewById<ImageView>(R.id.tvTidalMoreAddFavIcon)
    private val addToDeckText = view.findViewById<TextView>(R.id.tvTidalMorePopupAddToDeck)
    /**
     * Kodein resolves this lazily on first read. The module binds it with a provider, so this
     * popup gets its own instance, and only that instance's binder is disposed in onDismissing.
     */
    private val tidalAddToFavoritesBindings: TidalAddToFavoritesTrackBindings by kodein.instance()
    /**
     * ToggleClickListener pushes Add or Remove here; onShowing binds it to
     * SelectionActionConsumer.
     */
    @JvmField val events = c.create<TidalAddToFavoritesTrackEvent>()

    init {
        // Set size of the popup window
        width = popupWidth
        height = popupHeight
        elevation = 50f
        // Supply content view to be shown
        contentView = view
        // The selected state stands for liked, so the icon opens matching the track's current
        // flag.
        favoriteIcon.run { isSelected = track.isLiked }
    }

    /**
     * Runs before binding and logs the tap with the title and both analytics flags.
     */
    override fun onPreBind() {
        morePopupAnalytics.logMorePopupTap(
            track.title,
            isFavorite,
            isInDeck
        )
    }

    override fun onShowing() {
        // Add or remove track in user favorites
        t_2.p0(favoriteContainer, 1000L, ToggleClickListener(this))
        /**
         *  Add track to the deck
         */
        t_2.p0(addToDeckText, 1000L, ButtonClickListener(this))
        val bindings = tidalAddToFavoritesBindings
        val news = SelectionConsumer(this)
        // Both pairs share this binder, so the single dispose in onDismissing releases both
        // connections.
        val binder = bindings.binder
        // Feature news go to the popup, popup events go to the feature
        binder.bind(bindings.tidalFavoriteTracksIdsFeature.news to news)
        binder.bind(events to SelectionActionConsumer(bindings))
    }

    override val tintColor: Int
        get() = R.color.tidal_accent_color

    override fun onHidden() {
    }

    override fun onShowReady() {
    }

    override fun onDismissing() {
        // Reset listeners
        favoriteContainer.setOnClickListener(null)
        // Dispose possible observable disposables
        tidalAddToFavoritesBindings.binder.dispose()
    }

    /**
     * Hands the popup's track to the caller's callback; the popup does not dismiss itself here.
     */
    private class ButtonClickListener(private val popup: TidalMorePopup) : View.OnClickListener {
        override fun onClick(v: View?) {
            popup.onAddToDeckTrack(popup.track)
        }
    }

    /**
     * Flips the favorite state based on the current isLiked value. The icon and the model are
     * updated before the event is emitted, so the UI changes without waiting for the store. For
     * example, a liked track with id 42 turns the icon off, sets isLiked to false and emits
     * Remove(42); a second tap then emits Add(42).
     */
    private class ToggleClickListener(private val popup: TidalMorePopup) : View.OnClickListener {
        override fun onClick(v: View?) {
            // This is the same object as popup.track, so the id read below is unaffected by the
            // isLiked writes.
            val track = popup.track

            if (track.isLiked) {
                popup.favoriteIcon.isSelected = false
                popup.track.isLiked = false
                popup.events.accept(TidalAddToFavoritesTrackEvent.Remove(track.id))
            } else {
                popup.favoriteIcon.isSelected = true
                popup.track.isLiked = true
                popup.events.accept(TidalAddToFavoritesTrackEvent.Add(track.id))
            }
        }
    }
}
