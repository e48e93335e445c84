/*
 * Subclass of i0 whose type argument is fixed to GetAcademyTopicStore.
 */
package app.academy.di

import app.practice.topicacademy.GetAcademyTopicStore
import r.a.a.i0

class TopicStateRef : i0<GetAcademyTopicStore>()
