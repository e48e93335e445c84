/*
 * Binds c to ShouldShowIntent input, ShouldShowSpecialOfferState and ShouldShowNews.
 */
package app.cache.status

import s.f.a.j.c

interface ShouldShowFeature : c<ShouldShowIntent, ShouldShowSpecialOfferState, ShouldShowNews>
