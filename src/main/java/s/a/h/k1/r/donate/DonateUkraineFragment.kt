package s.a.h.k1.r.donate

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.academy.practice.BaseFragment
import dj.mixer.music.pro.sound.effects.R

/**
 * The library's donate tab: one button that opens the donation page in the browser
 * (DonateClickListener).
 */
class DonateUkraineFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_selrovex_donate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.btnDonate).apply {
            setTextColor(donateTextColor)
            setOnClickListener(DonateClickListener(this@DonateUkraineFragment))
        }
    }

    companion object {
        /** The colour of the donate button's text. */
        @JvmField
        val donateTextColor: Int = Color.rgb(255, 213, 0)
    }
}
