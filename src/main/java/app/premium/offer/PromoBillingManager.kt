/*
 * Wraps a Play Store billing client behind PurchaseGateway and turns its callback-based setup and
 * purchases into blocking calls. It does this by waiting on a one-permit semaphore that the
 * callbacks release. updateProducts builds the product list from config and recreates the client,
 * and findProduct looks products up by sku under the instance lock. Owned skus are pushed into one
 * BehaviorSubject from several paths: client setup, purchase callbacks, subscription change
 * notices and successful purchaseProduct calls. That subject and the premium_access flag feed the
 * stream built in observePremiumAccess.
 */
package app.premium.offer

import android.app.Activity
import android.app.Application
import app.analytics8.EventTracker
import app.billing.BillingStore
import app.billing.GoogleBillingPeriod
import app.billing3.ActivityProvider2
import app.billing3.PlayStoreStore
import app.billing3.Product
import app.billing3.ProductPeriod
import app.billing3.PurchaseCallback
import app.billing3.PurchaserListener
import app.sellator.SellatorSdk
import app.promo.config.ConfigHelperHolder
import app.promo.config.ConfigHelperHolderB
import app.promo.config.model.ProductInfo
import app.subscription2.SubscriptionManager
import com.dradario.djit.promobase.data.model.SellatorFeature
import com.dradario.djit.promobase.data.model.PremiumAccessConfigFeature
import java.io.Closeable
import io.reactivex.Observable
import kotlin.jvm.internal.Ref
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.util.concurrent.Semaphore

class PromoBillingManager(

    private val app: Application,
    activity: Activity,
    private val inappLogger: EventTracker,
    private val sellatorManager: SellatorSdk,
    private val promoSellatorRepository: ConfigHelperHolder,
    private val ioScheduler: io.reactivex.Scheduler,
    private val sandbox: Boolean,
    val isAdaptySellator: Boolean,
    private val promoPremiumAccessConfigRepository: ConfigHelperHolderB

) : PurchaseGateway, Closeable, ActivityProvider2, SubscriptionManager.SubscriptionListener {

    /**
     * Null until getClient builds it. updateProducts and clearClient set it back to null, so the
     * next getClient recreates it with the current products.
     */
    private var client: PlayStoreStore<BillingStore>? = null
    /**
     * Held weakly so the manager does not keep the Activity alive, and getActivity returns null
     * once it is collected.
     */
    private val activityRef = WeakReference(activity)
    private var products = emptyList<Product>()
    /**
     * Has no value until its first onNext. Paths that read value!! need an earlier emit from
     * getClient, emitBoughtIds or onActiveIdsChanged.
     */
    private val boughtProductIds = io.reactivex.subjects.BehaviorSubject.create<Set<String>>()
    /**
     * Carries the flag passed to onLoadingFinished and is exposed unchanged by observeHasSellator.
     */
    private val hasSellator = io.reactivex.subjects.BehaviorSubject.create<Boolean>()
    private val listener = object : PurchaseCallback {
        override fun onPurchased(product: Product) {
            // Outside sellator mode the sku is added in onPurchaseFinished instead.
            if (isAdaptySellator) {
                boughtProductIds.onNext(boughtProductIds.value!! + product.sku)
            }
        }

        override fun onPurchasePending(product: Product) {

        }

        override fun onPurchaseFailed(product: Product, error: Throwable) {

        }

        override fun onPurchaseStarted(product: Product) {

        }

        override fun onPurchaseFinished(product: Product) {
            // Appends to the current set, so owned {a} plus b emits {a, b}. An sku already present
            // still triggers an emit of the unchanged set.
            boughtProductIds.onNext(boughtProductIds.value!! + product.sku)
        }
    }
    private val premiumStatus = io.reactivex.subjects.BehaviorSubject.create<Boolean>()
    private val subscriptionManager = SubscriptionManager(app, "https://api.example/api/v1/", "your-app-id", false, this)
    /**
     * Reads the sellator flag once; a missing config falls back to the default feature,
     * and any later error is swallowed.
     */
    init {
        // ignoreElement drops the mapped value, so this chain runs only for what
        // SubscriptionSyncMapper does with the manager it receives. The subscription runs on
        // ioScheduler and its disposable is not kept.
        promoSellatorRepository.configHelper
            .observeFeature("sellator", SellatorFeature::class.java)
            .firstOrError()
            .onErrorReturnItem(SellatorFeature())
            .map { it.enabled }
            .map(
                SubscriptionSyncMapper<Boolean>(
                    this
                )
            )
            .ignoreElement()
            .onErrorComplete { true }
            .subscribeOn(ioScheduler)
            .subscribe()
    }
    /**
     * Reads the premium_access flag once and uses a default PremiumAccessConfigFeature on error.
     * It then passes the enable value, with this manager, to PremiumGateMapper, whose observable
     * becomes the result.
     */
    override fun observePremiumAccess(): Observable<Boolean> {
        return promoPremiumAccessConfigRepository.configHelper.observeFeature(
            "premium_access",
            PremiumAccessConfigFeature::class.java
        ).firstOrError()
            .onErrorReturnItem(PremiumAccessConfigFeature())
            .map { it.enable }
            .flatMapObservable(PremiumGateMapper(this))
    }


    /**
     * Blocks the caller until the setup listener fires onError or onSuccess. Those callbacks must
     * arrive on another thread, since this one is parked in the second acquire.
     */
    private fun createClient(): PlayStoreStore<BillingStore> {
        val semaphore = Semaphore(1)
        // Taking the only permit up front makes the later acquire wait for a release.
        semaphore.acquire()
        // Written by the listener and read after the semaphore handoff, which makes the write
        // visible to this thread.
        var errorRef: Throwable? = null

        // The literal is stored reversed with every character shifted up by three.
        val decoded = "EDTDGLTkDu|VI|g.fR8OY62ZDGRKGW:Xxssggkozid]e6<NeqYTL|R|KNRsGg7[iRGRxFS[EKs<QE8xwrZ4kIOgrmH|FDKk7n8n;XGMxr8gW6UT}GYgPdt{8xe.HEE28xddZlx7w7nVTf8[YeOl\\w[HFgtelR5UinL:UYZ\\PwjH]9;7Y5;mLrS;jO9ZR;wpQ6p4<;ik;Jq\\}:wP;ygtrT}J5POF5dv|tSn]l6F.rvQkY8|;wWrnzXK.Wv2pEDd\\RZOH\\gtOINSHQpo<itZpWv7;M6|mqq4p{NRnJ;t4EfXEVy}Lut:|rqlEeLqpWO2nd39RdwoqtH}FMX5F4qMUmIONG[p|kDHTDFNjFELLPD;TDFRDDIHTDE3z<JlnktnjEQDmLELLP"
            .reversed()
            .map { it - 1 - 1 - 1 }
            .joinToString("")
        // BillingStore receives the decoded literal, the sandbox flag and this manager.
        val billingStore = BillingStore(app, decoded, sandbox, this)
        val store = PlayStoreStore(app, billingStore, products, object : PurchaserListener {
            override fun onError(error: Throwable) {
                // A FileNotFoundException is not recorded. It only releases the permit, so
                // createClient returns the store normally.
                if (error !is FileNotFoundException) {
                    errorRef = error
                    // Other errors still publish owned skus, from subscriptionManager and bought
                    // flags, before createClient rethrows.
                    emitBoughtIds()
                }
                semaphore.release()
            }

            override fun onSuccess() {
                semaphore.release()
            }
        }, inappLogger, listener, subscriptionManager)
        // Blocks until the setup listener releases the permit.
        semaphore.acquire()

        // On a recorded error the new store's resolver gets onStoreReady, as clearClient does, and
        // the error is thrown, leaving client null.
        errorRef?.let {
            store.storeResolver2.onStoreReady()
            throw it
        }

        return store
    }

    /**
     * Creates the client lazily. If createClient throws, client stays null, the finally emits
     * nothing and the exception propagates, so a later call tries again.
     */
    fun getClient(): PlayStoreStore<BillingStore> {
        if (client == null) {
            try {
                client = createClient()
            } finally {
                if (client != null) {
                    // Runs only after a successful create and replaces the owned set with the skus
                    // whose bought flag is set.
                    boughtProductIds.onNext(products.filter { it.bought }.map { it.sku }.toSet())
                }
            }
        }
        return client as PlayStoreStore<BillingStore>
    }

    /**
     * Uses the client's products storage when a client exists. Otherwise it falls back to
     * subscriptionManager and bought flags.
     */
    override fun onActiveIdsChanged() {
        client?.let { client ->
            val ids = products.filter { client.productsStorage.containsProduct(it) }.map { it.sku }.toSet()
            boughtProductIds.onNext(ids)
        } ?: run {
            emitBoughtIds()
        }
    }
    override fun getPrice(id: String): String = synchronized(this) {
        findProduct(id).price
    }
    /**
     * Hands the clearing to ClearSessionCallable on ioScheduler, so close returns before that work
     * runs.
     */
    override fun close() {
        Observable.fromCallable(ClearSessionCallable(this))
            .subscribeOn(ioScheduler)
            .subscribe()
    }

    /**
     * Holds the instance lock for the whole blocking purchase, so the synchronized lookups and
     * updateProducts wait until the purchase callback arrives.
     */
    override fun purchaseProduct(id: String, source: String): Boolean = synchronized(this) {
        purchaseSync(getClient(), findProduct(id), source)
            .also {
                if (it) {
                    // A true result adds the id, so owned {a} and buying b emits {a, b}.
                    boughtProductIds.onNext(boughtProductIds.value!! + id)
                }
            }
    }

    /**
     * PurchaseResultListener records success or an error and releases the permit. An error is
     * rethrown, and a pending purchase returns false.
     */
    private fun purchaseSync(client: PlayStoreStore<BillingStore>, product: Product, source: String): Boolean {
        val semaphore = Semaphore(1)
        val errorRef = Ref.ObjectRef<Throwable>()
        val success = Ref.BooleanRef()
        semaphore.acquire()
        client.purchase(product, PurchaseResultListener(success, this, semaphore, errorRef), source, null)
        // Blocks until the purchase callback releases the permit.
        semaphore.acquire()
        errorRef.element?.let { throw it }
        return success.element
    }

    override fun updateProducts(products: Set<ProductInfo>) {
        // Drops the current client, rebuilds the product list, then calls getClient, which blocks
        // until the new client's setup finishes.
        synchronized(this) {
            client?.storeResolver2?.onStoreReady()
            client = null
            this.products = products
                .map { promoProduct ->
                    val type =
                        Product.ProductType.values()
                            .firstOrNull { promoProduct.productType == it.label }
                            ?: Product.ProductType.NON_CONSUMABLE
                    Product(promoProduct.id, false, type).also { product ->
                        promoProduct.defaultPrice?.let { product.price = it }
                        promoProduct.defaultTrialDays?.let {
                            // Day counts become period strings, so 7 trial days gives P7D.
                            product.freeTrialPeriod = GoogleBillingPeriod.createFromBillingPeriod("P${it}D")
                        }
                        promoProduct.defaultSubscriptionPeriod?.let { product.subscriptionPeriod = it }
                        promoProduct.defaultIntroductoryPeriodDays?.let {
                            product.introductoryPricePeriod = GoogleBillingPeriod.createFromBillingPeriod("P${it}D")
                        }
                        promoProduct.defaultIntroductoryPrice?.let { product.introductoryPrice = it }
                    }
                }
            getClient()
        }
    }

    override fun getTrialPeriod(id: String): ProductPeriod? = synchronized(this) {
        findProduct(id).freeTrialPeriod
    }

    /**
     * Returns the product's introductoryPrice, or null when none was set.
     */
    override fun getTitle(id: String): String?  = synchronized(this) {
        findProduct(id).introductoryPrice
    }

    override fun getActivity(): Activity? = this.activityRef.get()

    /**
     * The finished flag is republished unchanged on hasSellator.
     */
    override fun onLoadingFinished(finished: Boolean) {
        hasSellator.onNext(finished)
    }

    /**
     * Returns the product's subscriptionPeriod value.
     */
    override fun getCurrencyCode(id: String): String  = synchronized(this) {
        findProduct(id).subscriptionPeriod
    }

    override fun getIntroPeriod(id: String): ProductPeriod?  = synchronized(this) {
        findProduct(id).introductoryPricePeriod
    }

    override fun observeHasSellator(): Observable<Boolean> {
        return hasSellator
    }

    /**
     * Linear search by sku: with duplicate ids the first match wins, and an unknown id throws
     * IllegalArgumentException.
     */
    private fun findProduct(id: String) = products.firstOrNull { it.sku == id }
        ?: throw IllegalArgumentException("Product with sky $id is not exist")


    /**
     * A product counts as owned when subscriptionManager reports it or its bought flag is set. For
     * products a, b, c, where only b is bought and the manager holds c, this emits {b, c}.
     */
    fun emitBoughtIds() {
        val skus = products
            .filter { subscriptionManager.containsProduct(it) || it.bought }
            .map { it.sku }
            .toSet()
        boughtProductIds.onNext(skus)
    }

    /** The owned skus, for PremiumGateMapper. */
    internal fun observeBoughtIds(): Observable<Set<String>> = boughtProductIds

    /** Re-reads the web subscriptions; the manager answers through onLoadingFinished. */
    internal fun refreshSubscriptions() = subscriptionManager.refresh()

    /** Ends the current client's connection and drops it, for ClearSessionCallable. */
    internal fun clearClient() = synchronized(this) {
        client?.storeResolver2?.onStoreReady()
        client = null
    }
}
