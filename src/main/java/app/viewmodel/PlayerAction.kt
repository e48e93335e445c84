package app.viewmodel

/** The presentation controller's delegator: the SDK controller, as a view-model tag. */
typealias PlayerAction = ViewModelTag
