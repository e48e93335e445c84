/*
 * Shows a gallery of other apps and turns button clicks into gallery wishes for the store. The
 * store's effects come back as news, mapped by AppsGalleryNewsHandler, which either opens a link
 * or tells the host Callback that the gallery closed. onAttach must find the Callback before any
 * news arrives, since the news consumer calls it. onCreate resolves the bindings and connects the
 * streams, and onViewCreated hooks up the buttons.
 */
package app.academy.level.selection

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.facebook.login.t_2
import com.jakewharton.rxrelay2.PublishRelay

import dj.mixer.music.pro.sound.effects.R

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_apps_gallery.*

import org.kodein.di.generic.instance

import u.q.j0.a_2

import app.gallery.store.GalleryEffect
import app.gallery.store.GalleryWish
import app.academy.practice.BaseFragment

class AppsGalleryFragment : BaseFragment() {

    /**
     * Set in onAttach; because it is lateinit, reading it before then throws.
     */
    lateinit var callback: Callback

    /**
     * The buttons push wishes into this relay, and onCreate connects it to the gallery store.
     */
    @JvmField val wishes = PublishRelay.create<GalleryWish>()

    override val layoutId: Int = R.layout.fragment_apps_gallery

    /**
     * Resolved lazily from the factory binding with this fragment's lifecycle as the argument, so
     * both binders follow this fragment.
     */
    private val bindings: AppsGalleryBindings by instance { lifecycle }

    interface Callback {
        fun onGalleryClosed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Nearest parent fragment implementing Callback, if any
        var parent = parentFragment
        while (parent != null && parent !is Callback) {
            parent = parent.parentFragment
        }
        // The lookup tries the target fragment, then the nearest Callback ancestor, then the
        // context, then the activity. If none of them implements Callback, it throws, so every
        // host must implement it.
        val callback = when {
            targetFragment is Callback -> targetFragment as Callback
            parent != null -> parent as Callback
            this.context is Callback -> this.context as Callback
            else -> activity as? Callback
        } ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns each news item into a UI action: a link opens with ACTION_VIEW, and Closed reports
        // to the host.
        val newsUI = Consumer<AppsGalleryNews> { news ->
            when (news) {
                is AppsGalleryNews.onOpenLink -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(news.link)))
                AppsGalleryNews.Closed -> callback.onGalleryClosed()
            }
        }
        // This runs on every onCreate, so a recreated fragment logs the show event again.
        bindings.appsGalleryAnalytics.analytics.logEvent("apps_gallery_show")
        // Bound on the start–stop binder, so wishes reach the store only while the fragment is
        // started.
        bindings.viewBinder.bind(wishes to bindings.appsGalleryFeature)
        // Feature news are mapped by the handler and delivered to the UI
        bindings.viewBinder.bind(
            t_2.j0(
                a_2.F(bindings.appsGalleryFeature.news to newsUI, AppsGalleryNewsHandler(bindings)),
                bindings.binder
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button sends its own wish, and the close button sends DismissWish.
        t_2.q0(btnAppsGalleryLoopmaker, 0L, {
            wishes.accept(GalleryWish.OpenLoopAppWish)
        }, 1)
        t_2.q0(btnAppsGalleryBeatmaker, 0L, {
            wishes.accept(GalleryWish.OpenBmgAppWish)
        }, 1)

        t_2.q0(btnAppsGalleryDrums, 0L, {
            wishes.accept(GalleryWish.OpenDrumsAppWish)
        }, 1)

        t_2.q0(btnAppsGalleryMetronome, 0L, {
            wishes.accept(GalleryWish.OpenMetronomeAppWish)
        }, 1)

        t_2.q0(btnAppsGalleryMusicZen, 0L, {
            wishes.accept(GalleryWish.OpenMusicZenAppWish)
        }, 1)

        t_2.q0(btnAppsGalleryPiano, 0L, {
            wishes.accept(GalleryWish.OpenPianoAppWish)
        }, 1)

        t_2.q0(btnAppsGalleryPianoCrush, 0L, {
            wishes.accept(GalleryWish.OpenPianoCrushAppWish)
        }, 1)

        t_2.q0(btnAppsGalleryTuner, 0L, {
            wishes.accept(GalleryWish.OpenTunerAppWish)
        }, 1)
        t_2.q0(btnAppsGalleryViewAll, 0L, {
            wishes.accept(GalleryWish.OpenAllAppsWish)
        }, 1)
        t_2.q0(btnAppsGalleryClose, 0L, {
            wishes.accept(GalleryWish.DismissWish)
        }, 1)
    }

}
