/*
 * Sends each new topics list to the fragment's adapter, together with a ScrollToSelectedRunnable
 * built from that same list and the fragment.
 */
package app.academy.topics

import app.academy.exit.model.AcademyTopicModel as AcademyCommonList

class TopicsListAction(private val property: AcademyTopicsFragment) :
    (List<AcademyCommonList>) -> Unit {
    override fun invoke(list: List<AcademyCommonList>) {
        property.adapter.submitList(
            list,
            ScrollToSelectedRunnable(list, property)
        )
    }
}
