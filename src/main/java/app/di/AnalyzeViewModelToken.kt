/*
 * Typed to GetWebInfoUpdatedFeatureImpl, the type AnalyzeBindingFactory returns.
 */
package app.di

import app.inapp.webinfo.GetWebInfoUpdatedFeatureImpl
import r.a.a.i0

class AnalyzeViewModelToken : i0<GetWebInfoUpdatedFeatureImpl>()
