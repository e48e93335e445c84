/*
 * Billing contract for the offer code: lookups by sku, a blocking purchase, product reloading and
 * two observable flags.
 */
package app.premium.offer

import app.billing3.ProductPeriod
import app.promo.config.model.ProductInfo
import io.reactivex.Observable

interface PurchaseGateway {

    fun observePremiumAccess(): Observable<Boolean>

    fun getPrice(id: String): String

    fun purchaseProduct(id: String, source: String): Boolean

    fun updateProducts(products: Set<ProductInfo>)

    fun getTrialPeriod(id: String): ProductPeriod?

    fun getTitle(id: String): String?

    fun getCurrencyCode(id: String): String

    fun getIntroPeriod(id: String): ProductPeriod?

    fun observeHasSellator(): Observable<Boolean>

}
