package app.selrovex.web.download

/**
 * Returns the pair unchanged, the same instance.
 */
object PairIdentity : ((Pair<*, *>) -> Pair<*, *>) {

    override fun invoke(pair: Pair<*, *>): Pair<*, *> {
        return pair
    }
}
