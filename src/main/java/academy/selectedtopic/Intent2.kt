/*
 * Only Selected carries data, an Int id; every other case is a singleton.
 */
package academy.selectedtopic

internal sealed class Intent2 {
	object Empty     : Intent2()
	
	class Selected(val id: Int): Intent2()
	
	object Done      : Intent2()
	object Error     : Intent2()
	object Idle : Intent2()
	object Loading   : Intent2()
}
