/*
 * Combines the question list and the current position into QuizQuestionsViewModel values through
 * QuizStateReducer.INSTANCE. combineLatest emits nothing until both sources have emitted, then
 * emits once for each later emission from either source.
 */
package app.quiz.flow

import io.reactivex.Observable
import io.reactivex.ObservableSource

class QuizQuestionsObservable(questionsObservable: ObservableSource<List<QuestionWithAnswer>>,
                              currentQuestionPositionObservable: ObservableSource<Int>) :
        ObservableSource<QuizQuestionsViewModel> by Observable.combineLatest(questionsObservable,
                                                                             currentQuestionPositionObservable,
                                                                             QuizStateReducer.INSTANCE)
