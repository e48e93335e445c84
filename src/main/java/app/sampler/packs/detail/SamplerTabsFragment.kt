/*
 * Shows a page of sixteen sampler pads for one pack, driven by a SamplerTabsViewModel. onCreate
 * binds the view model to a page-count stream, the pad binders, two Boolean watchers that enable
 * the previous and next page buttons, and the events relay. onViewCreated then collects the pads,
 * pushes their count, and wires each pad so a touch emits Play with its index. The functions
 * returned by that wiring are kept and called from dispatchToChildren, and samplesFeature is
 * disposed in onDestroy.
 */
package app.sampler.packs.detail

import org.kodein.di.TT
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.academy.practice.BaseFragment
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_sampler_tabs.view.*
import r.a.a.i0

class SamplerTabsFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_sampler_tabs

    private class ArgsTypeRef : i0<Triple<Lifecycle, String, Boolean>>()
    private class ViewModelTypeRef : i0<SamplerTabsViewModel>()

    /**
     * This is read on first use, and it throws if the fragment has no arguments or KEY_PACK_ID is
     * missing.
     */
    private val packId: String by lazy {
        requireArguments().getString("KEY_PACK_ID")!!
    }

    private val bindings: SamplerTabsViewModel by x.a.b0.b.a_2.e(
        this,
        TT(ArgsTypeRef()),
        TT(ViewModelTypeRef()),
        null,
    ) {
        // The view model's argument triple holds this fragment's lifecycle, the pack id, and the
        // Boolean that t_2.x returns for this fragment.
        Triple(this.lifecycle, packId, t_2.x(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding happens in onCreate, before any view exists, so the page-button watchers
        // change nothing if they fire while view is null.
        bindings.bind(
            pageCountSubject,
            PlayButtonsEnabler(this),
            SampleButtonsBinder(this),
            bindModel<Boolean> {
                watch({ it }) {
                    // Предыдущая страничка
                    view?.btnSamplerPrevPage?.isEnabled = it
                }
            },
            bindModel<Boolean> {
                watch({ it }) {
                    // Следующая страничка
                    view?.btnSamplerNextPage?.isEnabled = it
                }
            },
            events,
        )
    }

    override fun onDestroy() {
        // Releases the view model's samplesFeature when the fragment is destroyed.
        bindings.samplesFeature.dispose()
        super.onDestroy()
    }

    override fun dispatchToChildren() {
        super.dispatchToChildren()
        // Calls each function stored in onViewCreated. Before onViewCreated the lateinit list is
        // unset, and reading it throws.
        samplerTouchCancellations.forEach {
            it()
        }
    }

    @JvmField val events = s.s.a.c.create<SamplerTabsEvent>()
    private val pageCountSubject = x.a.i0.a_2.create<Int>()

    private lateinit var samplerTouchCancellations: List<() -> Unit>
    lateinit var btnSamplerPlay: List<TextView?>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnSamplerPlay = listOf(
            this.view?.btnSamplerPlayA,
            this.view?.btnSamplerPlayB,
            this.view?.btnSamplerPlayC,
            this.view?.btnSamplerPlayD,
            this.view?.btnSamplerPlayE,
            this.view?.btnSamplerPlayF,
            this.view?.btnSamplerPlayG,
            this.view?.btnSamplerPlayH,
            this.view?.btnSamplerPlayI,
            this.view?.btnSamplerPlayJ,
            this.view?.btnSamplerPlayK,
            this.view?.btnSamplerPlayL,
            this.view?.btnSamplerPlayM,
            this.view?.btnSamplerPlayN,
            this.view?.btnSamplerPlayO,
            this.view?.btnSamplerPlayP,
        )
        // Emits 16, the number of pad slots. A pad whose view lookup returned null is still
        // counted.
        pageCountSubject.onNext(btnSamplerPlay.size)
        // The pad index follows list order, so btnSamplerPlayA sends Play(0) and btnSamplerPlayP
        // sends Play(15).
        samplerTouchCancellations = btnSamplerPlay.mapIndexed { index, view ->
            t_2.n0(view, {
                events.accept(SamplerTabsEvent.Play(index))
            }, null)
        }
        this.view?.btnSamplerPrevPage?.setOnClickListener(StopButtonClickListener(this))
        this.view?.btnSamplerNextPage?.setOnClickListener(PlayButtonClickListener(this))
    }

    companion object {

    }
}
