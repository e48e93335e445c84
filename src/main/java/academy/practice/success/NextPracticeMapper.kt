package academy.practice.success

import app.practice.nextid.NextPracticeIdNews

internal object NextPracticeMapper : (NextPracticeIdNews) -> PracticeCompleteEvent {
    /**
     * Every success news becomes a NextPractice event carrying the same id.
     */
    override fun invoke(news: NextPracticeIdNews): PracticeCompleteEvent =
        when (news) {
            is NextPracticeIdNews.NextPracticeIdSuccess -> PracticeCompleteEvent.NextPractice(news.nextPracticeId)
        }
}
