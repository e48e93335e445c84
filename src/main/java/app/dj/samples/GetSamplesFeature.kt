/*
 * Extends c with Unit actions, GetSamplesState and GetSamplesNews; GetSamplesFeatureImpl
 * implements it.
 */
package app.dj.samples

import s.f.a.j.c

interface GetSamplesFeature : c<Unit, GetSamplesState, GetSamplesNews>
