/*
 * CComponentRef is an empty i0 subclass carrying the type argument LastInTopicFeature.
 */
package app.academy.di

import app.practice.lastintopic.LastInTopicFeature
import r.a.a.i0

internal class CComponentRef : i0<LastInTopicFeature>()
