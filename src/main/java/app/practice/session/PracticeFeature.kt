package app.practice.session

import app.practice.session.PracticeAction as PracticeWish
import s.f.a.j.c

/**
 * PracticeFeatureImpl supplies LoadDataWishFactory, which yields a single Reset wish (a fresh load).
 */
interface PracticeFeature : c<PracticeWish, PracticeState, PracticeNews>
