/*
 * Named sync-BPM feature type over a_2, typed by SyncBpmWish and SyncBpmState.
 */
package app.player.feature.syncbpm

import s.f.a.h.a_2

interface SyncBpmFeature : a_2<SyncBpmWish, SyncBpmState>
