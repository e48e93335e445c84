/*
 * The only wish is Get, which asks the feature to load the product.
 */
package app.getproduct

sealed class GetProductWish {

    object Get : GetProductWish()
}
