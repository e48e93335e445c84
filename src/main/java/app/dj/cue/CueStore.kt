/*
 * Cue store contract typed by CueWish, CueState and CueEffect, and implemented by CueStoreImpl.
 */
package app.dj.cue

import s.f.a.j.c

interface CueStore : c<CueWish, CueState, CueEffect>
