package app.ixrilia

import s.f.a.j.c

/**
 * Type arguments: IxriLiaAction in, IxriLiaState internal, WebTrackState published
 * outward.
 */
interface IxriLiaFeature : c<IxriLiaAction, IxriLiaState, WebTrackState>
