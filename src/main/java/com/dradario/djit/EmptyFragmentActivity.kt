/*
 * Shows the activity_empty_fragment layout and adds nothing else. The window call runs after
 * super.onCreate and before setContentView.
 */
package com.dradario.djit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R

class EmptyFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prepares the window before the layout is set.
        t_2.O(window)
        setContentView(R.layout.activity_empty_fragment)
    }
}
