/*
 * Subclass of i0 whose type argument is fixed to GetAcademyTopicViewModel.
 */
package app.academy.di

import app.practice.topicacademy.GetAcademyTopicViewModel
import r.a.a.i0

class TopicListRef : i0<GetAcademyTopicViewModel>()
