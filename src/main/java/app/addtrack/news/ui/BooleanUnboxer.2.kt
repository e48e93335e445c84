package app.addtrack.news.ui

object BooleanUnboxer : ((Any?) -> Any?) {
	/**
	 * Throws for null or any value that is not a Boolean.
	 */
	override fun invoke(value: Any?): Any? = value as Boolean
}
