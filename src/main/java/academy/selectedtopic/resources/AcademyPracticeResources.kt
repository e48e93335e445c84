/*
 * Holds the drawable tables for practice and exam cards and maps a StarRating to the drawables of
 * three star slots. JvmName gives these top-level members the Java class name
 * AcademyPracticeResources.
 */
@file:JvmName("AcademyPracticeResources")

package academy.selectedtopic.resources

import app.practice.model.StarRating
import dj.mixer.music.pro.sound.effects.R

/**
 * The adapter indexes this list with id modulo its size, so it must never be empty.
 */
val ACADEMY_PRACTICE_ICONS = listOf(
    R.drawable.ic_academy_practice_item_1,
    R.drawable.ic_academy_practice_item_2,
    R.drawable.ic_academy_practice_item_3,
    R.drawable.ic_academy_practice_item_4,
    R.drawable.ic_academy_practice_item_5
)

/**
 * The adapter calls random() on this list, which throws on an empty list, so at least one entry is
 * required.
 */
val EXAM_RESOURCES = listOf(
    ExamResource(
        imageResId = R.drawable.ic_academy_exam_item_1,
        gradientResId = R.drawable.bg_gradient_practice_exam_item_1
    ),
    ExamResource(
        imageResId = R.drawable.ic_academy_exam_item_2,
        gradientResId = R.drawable.bg_gradient_practice_exam_item_2
    )
)

/**
 * Stars fill from the first. Unset stars keep the empty default. ONE_STAR shows one full star, and
 * TWO_AND_HALF_STARS shows full, full and half. Every StarRating value needs a branch here.
 */
fun getStarsResource(starScore: StarRating): StarsResource =
    when (starScore) {
        // With no arguments every slot keeps its default, giving three empty stars.
        StarRating.ZERO_STARS -> StarsResource()
        StarRating.HALF_STAR -> StarsResource(
            firstStar = R.drawable.ic_academy_star_half_filled
        )
        StarRating.ONE_STAR -> StarsResource(
            firstStar = R.drawable.ic_academy_star_full_filled
        )
        // Named arguments bind by name, so listing secondStar before firstStar does not change
        // which slot is filled.
        StarRating.ONE_AND_HALF_STAR -> StarsResource(
            secondStar = R.drawable.ic_academy_star_half_filled,
            firstStar = R.drawable.ic_academy_star_full_filled
        )
        StarRating.TWO_STARS -> StarsResource(
            secondStar = R.drawable.ic_academy_star_full_filled,
            firstStar = R.drawable.ic_academy_star_full_filled
        )
        StarRating.TWO_AND_HALF_STARS -> StarsResource(
            thirdStar = R.drawable.ic_academy_star_half_filled,
            secondStar = R.drawable.ic_academy_star_full_filled,
            firstStar =  R.drawable.ic_academy_star_full_filled
        )
        StarRating.THREE_STARS -> StarsResource(
            thirdStar = R.drawable.ic_academy_star_full_filled,
            secondStar = R.drawable.ic_academy_star_full_filled,
            firstStar =  R.drawable.ic_academy_star_full_filled
        )
    }
