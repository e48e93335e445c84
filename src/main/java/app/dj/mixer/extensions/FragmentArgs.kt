package app.dj.mixer.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.login.t_2

/**
 * Writes into the fragment's arguments (through t_2.b) and returns the fragment.
 */
fun <T : Fragment> T.addArgs(init: Bundle.() -> Unit): T = apply {
    t_2.b(this, init)
}
