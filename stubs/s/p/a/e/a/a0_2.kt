// Stand-in for HyprMX SDK class s.p.a.e.a.a0_2 (minified; the skip countdown's listener), not rebuilt: only the member
// the duration task calls, the VAST view controller that the countdown belongs to.
package s.p.a.e.a

import com.hyprmx.android.sdk.activity.HyprMXVastViewController

class a0_2(@JvmField val a: HyprMXVastViewController)
