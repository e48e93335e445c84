package app.academy.topics

class TopicsListAction(private val property: AcademyTopicsFragment) :
    (List<AcademyCommonList>) -> Unit {
    /**
     * Passes the new list to the adapter with a ScrollToSelectedRunnable built from that same
     * list.
     */
    override fun invoke(list: List<AcademyCommonList>) {
        property.adapter.submitList(
            list,
            ScrollToSelectedRunnable(list, property)
        )
    }
}
