/*
 * Identity mapping that returns the topic list unchanged, used as the watched selector in
 * onCreate.
 */
package app.academy.topics

import app.academy.exit.model.AcademyTopicModel as AcademyTopicListItem

internal object ListIdentity : (List<AcademyTopicListItem>) -> List<AcademyTopicListItem> {
    override fun invoke(list: List<AcademyTopicListItem>): List<AcademyTopicListItem> {
        return list
    }
}
