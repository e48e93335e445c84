/*
 * Maps next-practice-id news to a NextPractice event with the same id. Success is the only case
 * handled.
 */
package academy.practice.success

import app.practice.nextid.GetNextPracticeIdNews as NextPracticeIdNews

internal object NextPracticeMapper : (NextPracticeIdNews) -> PracticeCompleteEvent {
    override fun invoke(news: NextPracticeIdNews): PracticeCompleteEvent =
        when (news) {
            is NextPracticeIdNews.Success -> PracticeCompleteEvent.NextPractice(news.nextPracticeId)
        }
}
