/*
 * Hosts one deck's jog wheel. It picks an A or B layout from the player source and gets a
 * PlayerBridge from dependency injection. It also forwards touch input as events. In onCreate the
 * bridge's binder feeds play position into jog rotation and open-file state into album art, and
 * start receives the three relays. The relays exist from construction, so they can be passed on
 * before any view exists. onViewCreated later attaches the jog listener and both beat buttons that
 * push into them, so dispatchToChildren relies on it having run.
 */
package app.deck.player

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.academy.practice.ThemedFragment
import app.torvato.TorvaToAction as TorvaToWish
import app.media.art.BlurTransformation
import app.media.art.OverlayTransformation
import app.track.model2.MixerSource
import com.badoo.mvicore.binder.using
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.facebook.login.t_2
import com.dradario.djit.views.jog.JogView
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

class JogFragment : ThemedFragment() {
    /**
     * The A-side sources, ControllerA and AcademyA, get fragment_jog_a, and every other source
     * gets fragment_jog_b. Reading this also forces player to resolve.
     */
    override val layoutId: Int by lazy {
        when (player) {
            MixerSource.ControllerSource.ControllerA,
            MixerSource.AcademySource.AcademyA -> {
                R.layout.fragment_jog_a
            }

            else -> R.layout.fragment_jog_b
        }
    }
    /**
     * The cast throws ClassCastException if the returned value is not a MixerSource.
     */
    val player by lazy {
        t_2.C(this) as MixerSource
    }
    /**
     * Resolved through the JogModule factory with this fragment's lifecycle and player, so each
     * fragment gets its own PlayerBridge.
     */
    val bindings: PlayerBridge by instance { Pair(lifecycle, player) }
    val jogEvents: PublishRelay<DeckEvent> = PublishRelay.create()
    val beatAnalyticsEvents: PublishRelay<TorvaToAnalyticsEvent> = PublishRelay.create()

    /**
     * These are set in onViewCreated and called in dispatchToChildren. Calling one before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var beatMinusTouchCancellation: () -> Unit
    lateinit var beatPlusTouchCancellation: () -> Unit

    val torvaToEvents: PublishRelay<TorvaToWish> = PublishRelay.create()

    companion object {
        // Center-crops, then blurs with sampling 4 tinted by colorPrimaryLight, then overlays the
        // jog line drawable, in that order. UpdateJogArt uses it for both its main and error
        // requests, and requireContext throws if the fragment is detached.
        fun applyBlurTransform(jogFragment: JogFragment, requestBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
            return requestBuilder.transform(
                CenterCrop(),
                BlurTransformation(
                    sampling = 4,
                    color = t_2.m(jogFragment.requireThemedContext(), R.color.colorPrimaryLight)
                ),
                OverlayTransformation(jogFragment.requireContext(), R.drawable.ic_jog_lines)
            )
        }
    }

    /**
     * Stops any jog rotation and both beat button touches still in progress.
     */
    override fun dispatchToChildren() {
        super.dispatchToChildren()
        view?.findViewById<JogView>(R.id.jvJog)!!.rotationHandler.cancelIfActive()
        beatMinusTouchCancellation()
        beatPlusTouchCancellation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(bindings) {
            val progressView = JogRotationConsumer(this@JogFragment)
            val albumArtView = bindModel<AlbumArtViewModel> {
                watch({ it }, callback = UpdateJogArt(this@JogFragment))
            }
            // jog rotation follows the play position of the opened file
            binder.bind(JogRotationObservable(openFileFeature, playPositionFeature) to progressView)
            binder.bind(openFileFeature to albumArtView using AlbumArtMapper)
            start(binder, jogEvents, torvaToEvents, beatAnalyticsEvents)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getView()?.findViewById<JogView>(R.id.jvJog)!!.clipToOutline = true
        getView()?.findViewById<ImageView>(R.id.ivJogImage)!!.clipToOutline = true
        // A drag start emits ResetEvent and a drag end emits ClearEvent on jogEvents, the same
        // relay exposed as eventConsumer.
        getView()?.findViewById<JogView>(R.id.jvJog)!!.rotationListener = object :
            JogView.SpinVelocityListener() {
            override val eventConsumer = jogEvents

            override fun onDragStart(velocity: Float) {
                lastEventTimeMillis = System.currentTimeMillis()
                jogEvents.accept(DeckEvent.ResetEvent)
            }

            override fun onDragEnd(velocity: Float) {
                jogEvents.accept(DeckEvent.ClearEvent)
            }
        }
        // The first lambda sends the Minus analytics event and a backward jump, and the second
        // sends the matching stop. The returned function is kept so dispatchToChildren can call
        // it.
        beatMinusTouchCancellation = t_2.n0(getView()?.findViewById<View>(R.id.btnSyncBeatMinus)!!, {
            beatAnalyticsEvents.accept(TorvaToAnalyticsEvent.Minus)
            torvaToEvents.accept(TorvaToWish.JumpBackwardAction)
        }, {
            torvaToEvents.accept(TorvaToWish.StopBackwardAction)
        })
        beatPlusTouchCancellation = t_2.n0(getView()?.findViewById<View>(R.id.btnSyncBeatPlus)!!, {
            beatAnalyticsEvents.accept(TorvaToAnalyticsEvent.Plus)
            torvaToEvents.accept(TorvaToWish.JumpForwardAction)
        }, {
            torvaToEvents.accept(TorvaToWish.StopForwardAction)
        })
    }
}
