/*
 * Types the BPM feature over BpmEffect and BpmState.
 */
package app.bpm

import s.f.a.h.a_2

interface BpmFeature : a_2<BpmEffect, BpmState>
