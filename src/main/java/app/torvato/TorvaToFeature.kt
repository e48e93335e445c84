package app.torvato

import s.f.a.j.c

/**
 * TorvaToFeatureImpl implements this, and RefreshPosition is the only event it publishes.
 */
interface TorvaToFeature : c<TorvaToAction, TorvaToState, TorvaToEvent>
