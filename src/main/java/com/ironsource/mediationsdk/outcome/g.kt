/*
 * Singleton subclass of b, tagged outcome, whose overrides do nothing or return fixed values
 * whatever their argument.
 */
package com.ironsource.mediationsdk.outcome

import com.ironsource.mediationsdk.adunit.a.a_2
import java.util.ArrayList

object g : b() {

    /**
     * The inherited fields are assigned first, and only then is the no-argument a() run.
     */
    init {
        r = "outcome"
        q = 0
        s_3 = "PXL"
        a()
    }

    override fun a(arr: ArrayList<a_2>?) {
    }

    override fun b() {
    }

    override fun c(format: a_2?): Boolean {
        return false
    }

    override fun d(index: Int): String {
        return ""
    }

    /**
     * Unlike c, f and g, this returns true for every format, including null.
     */
    override fun d(format: a_2?): Boolean {
        return true
    }

    override fun e(format: a_2?): Int {
        return 1
    }

    override fun f(format: a_2?): Boolean {
        return false
    }

    override fun g(format: a_2?): Boolean {
        return false
    }
}
