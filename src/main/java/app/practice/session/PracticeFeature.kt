package app.practice.session

import s.f.a.j.c

/**
 * PracticeFeatureImpl supplies LoadDataWishFactory, which yields a single LoadData wish.
 */
interface PracticeFeature : c<PracticeWish, PracticeState, PracticeNews>
