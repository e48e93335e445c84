/*
 * Shows a screen of three level tiles and reports when it closes to a host found at attach time.
 * Intermediate always sits in the middle tile, and the other two levels are shuffled into the
 * outer tiles. Tapping a tile highlights it, enables the submit button and records the tile's
 * level. In onCreate, events is bound to LevelScreenStateConsumer and the feature to
 * LevelSubmitConsumer, and each onStart pushes OnStart into events.
 */
package app.academy.dj.level

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.promo.model.PlayerLevel
import app.academy.practice.BaseFragment
import com.dradario.djit.views.chooselevel.ChooseLevelTileView
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance
import s.s.a.c

class ChooseLevelFragment : BaseFragment() {

    /**
     * Resolved through the module's factory with this fragment's lifecycle, so both binders inside
     * follow this fragment.
     */
    private val bindings: ChooseLevelBindings by instance(fArg = { lifecycle })

    override val layoutId: Int = R.layout.fragment_choose_level

    @JvmField val events = c.create<ChooseLevelEvent>()

    // Beginner and pro swap places at random; intermediate always stays in the middle tile.
    private val levels: Array<PlayerLevel> = arrayOf(PlayerLevel.BEGINNER, PlayerLevel.PRO).also { it.shuffle() }
    /**
     * Stays null until a tile is tapped, and can become null again if the tapped tile reports no
     * level.
     */
    @JvmField var selectedLevel: PlayerLevel? = null

    @JvmField var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tries, in order, the target fragment, the nearest ancestor fragment implementing
        // Callback, the context, then the activity. If none matches, error() throws
        // IllegalStateException and attaching fails.
        val callback = targetFragment as? Callback
                ?: generateSequence(parentFragment, Fragment::getParentFragment).firstOrNull { it is Callback } as? Callback
                ?: this.context as? Callback
                ?: activity as? Callback
                ?: error("Can't find Callback in targetFragment, parentFragment or context")
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This single instance is handed to LevelSubmitConsumer below.
        val closeScreenConsumer = LevelResultConsumer(this)
        bindings.run {
            // binder is the create/destroy one from the module, so the events binding lasts from
            // here until onDestroy.
            binder.bind(
                    events to LevelScreenStateConsumer(this)
            )
            // viewBinder is the start/stop one, so feature output reaches the consumer only while
            // the fragment is started.
            viewBinder.bind(
                    chooseLevelFeature to LevelSubmitConsumer(this, closeScreenConsumer)
            )
        }
    }

    /**
     * All three tiles are reset first, so only the tapped one keeps the highlight. The !! calls
     * throw if the fragment has no view. Submit is enabled only when the tile has a level.
     */
    fun onTileSelected(view: ChooseLevelTileView) {
        this.view?.findViewById<ChooseLevelTileView>(R.id.tile1)!!.resetTileStyle()
        this.view?.findViewById<ChooseLevelTileView>(R.id.tile2)!!.resetTileStyle()
        this.view?.findViewById<ChooseLevelTileView>(R.id.tile3)!!.resetTileStyle()
        view.findViewById<View>(R.id.vTileHighlightBackground).visibility = View.VISIBLE
        view.findViewById<AppCompatTextView>(R.id.tvLevel)
                .background = ContextCompat.getDrawable(view.context, R.drawable.bg_choose_level_gradient)
        val levelType = view.getLevelType()
        this.view?.findViewById<AppCompatButton>(R.id.btnSubmitLevel)!!.isEnabled = levelType != null
        selectedLevel = levelType
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including returns from the background, not just the first.
        events.accept(ChooseLevelEvent.OnStart)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outer tiles take levels[0] and levels[1]: if the shuffle gives [PRO, BEGINNER], tile1
        // shows pro and tile3 shows beginner.
        this.view?.findViewById<ChooseLevelTileView>(R.id.tile1)!!.setLevel(levels[0])
        this.view?.findViewById<ChooseLevelTileView>(R.id.tile2)!!.setLevel(PlayerLevel.INTERMEDIATE)
        this.view?.findViewById<ChooseLevelTileView>(R.id.tile3)!!.setLevel(levels[1])
        // Each listener keeps a reference to this fragment and passes the tapped view to
        // onTileSelected.
        this.view?.findViewById<ChooseLevelTileView>(R.id.tile1)!!.setOnClickListener(TileOneClickListener(this))
        this.view?.findViewById<ChooseLevelTileView>(R.id.tile2)!!.setOnClickListener(TileTwoClickListener(this))
        this.view?.findViewById<ChooseLevelTileView>(R.id.tile3)!!.setOnClickListener(TileThreeClickListener(this))
        this.view?.findViewById<AppCompatButton>(R.id.btnSubmitLevel)!!.setOnClickListener(LevelSubmitClickListener(this))
    }

    /**
     * Implemented by whichever host onAttach finds.
     */
    interface Callback {
        fun onChooseLevelClosed()
    }
}
