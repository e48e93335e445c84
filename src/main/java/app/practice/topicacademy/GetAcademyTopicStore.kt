/*
 * Topic feature contract: takes Unit wishes and, typed Nothing, never publishes news.
 */
package app.practice.topicacademy

import com.badoo.mvicore.feature.Feature

interface GetAcademyTopicStore: Feature<Unit, GetAcademyTopicState, Nothing>
