package app.practice.session

/**
 * События обрабатываемые тренировкой.
 */
sealed class PracticeAction {

    /** Перейти на след. шаг. */
    object Next : PracticeAction()

    /** Вернуться на пред. шаг. */
    object Previous : PracticeAction()

    /** Поставить на паузу. */
    object Pause : PracticeAction()

    /** Отменить паузу. */
    object Resume : PracticeAction()

    /** Перезапустить тренировку. */
    object Restart : PracticeAction()

    /**
     * Сохранить результат тренировки.
     *
     * @param score очки
     */
    data class SaveScore(val score: Int) : PracticeAction()

    /**
     * Правильное\неправильное движение.
     *
     * @param shouldCount засчитать движение или нет?
     */
    data class RightStep(val shouldCount: Boolean) : PracticeAction()

    /** Пропустить движение. */
    object Skip : PracticeAction()

    /** Закончить тренировку. */
    object Stop : PracticeAction()

    /** Сбросить результаты. */
    object Reset : PracticeAction()
}
