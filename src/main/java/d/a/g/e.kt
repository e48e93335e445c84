package d.a.g

/** The encoder's quality setting; a is the value handed to the native encoder (LAME's 0 best .. 9 worst). */
enum class e(val a: Int) {
    GOOD(5)
}
