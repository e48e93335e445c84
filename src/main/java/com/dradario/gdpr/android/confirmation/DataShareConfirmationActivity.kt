/*
 * Consent screen that confirms data sharing. The confirm button gets a
 * DataShareConfirmationClickListener with action 0, and the toolbar's back arrow gets one with
 * action 1.
 */
package com.dradario.gdpr.android.confirmation

import android.os.Bundle
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import dj.mixer.music.pro.sound.effects.R

class DataShareConfirmationActivity : ConfirmationActivity() {

    /**
     * Layout that ConfirmationActivity.onCreate passes to setContentView.
     */
    override fun getLayoutId(): Int {
        return R.layout.al_gdpr_activity_data_share
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.btn_data_confirmation_confirm)
            .setOnClickListener(DataShareConfirmationClickListener(0, this))

        findViewById<MaterialToolbar>(R.id.tb_data_confirmation)
            .setNavigationOnClickListener(DataShareConfirmationClickListener(1, this))
    }

    companion object
}
