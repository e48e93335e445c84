/*
 * Review feature contract typed by ReviewAction, Unit and ReviewEffect.
 */
package app.rateus.review

import s.f.a.j.c

interface ReviewFeature : c<ReviewAction, Unit, ReviewEffect>
