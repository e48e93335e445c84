/*
 * Narrows a product event to its Error case and returns the same object unchanged.
 */
package app.tutorial

import app.getproduct.GetProductEvent as GetProductNews

object ErrorNewsSelector : (GetProductNews) -> GetProductNews.Error {
    override fun invoke(news: GetProductNews): GetProductNews.Error {

        return when (news) {
            is GetProductNews.Error -> news
        }
    }
}
