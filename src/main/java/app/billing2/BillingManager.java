/*
 * Wraps the Play Billing client: it connects, loads SKU details, checks purchase signatures, and
 * then consumes or acknowledges purchases, reporting each outcome to a PurchaseCallback. The
 * manager is its own connection and purchase-update listener, so startConnection leads to
 * onBillingSetupFinished, and a purchase flow leads to onPurchasesUpdated, which stores the
 * purchases and hands them to processPurchases. processPurchases verifies each purchased item
 * against publicKey and issues consume or acknowledge requests. Their results reach
 * PurchaseHandler or PurchaseFailureHandler, which share a pending counter and clear
 * currentProduct when it reaches zero. queryPurchases reads owned purchases on a single background
 * thread and posts the result to the main looper.
 */
package app.billing2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.facebook.login.t_2;
import com.dradario.inapplibrary.BillingInitializeException;
import com.dradario.inapplibrary.IaException;
import com.dradario.inapplibrary.PurchasesUpdatedException;

import app.billing3.InitCallback;
import app.billing3.Product;
import app.billing3.ProductsStorage;
import app.billing3.PurchaseCallback;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

/**
 * Client callbacks for setup, disconnect, purchase updates and the async consume, acknowledge,
 * history and SKU queries all run through the instance members below and share its mutable fields.
 * Only the background block in queryPurchases synchronizes on this instance.
 */
public final class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener {
    /**
     * Optional callback that takes precedence: every report goes here when it is non-null and to
     * purchaseNotificationCallback otherwise, so one event never reaches both.
     */
    public PurchaseCallback listener;
    /**
     * The constructor does not set this, and every method that talks to Play dereferences it, so
     * it must be assigned before connect or any query.
     */
    public BillingClient playStoreBillingClient;
    /**
     * Holds purchases by SKU. onPurchasesUpdated stores whole batches into it, PurchaseHandler
     * writes each completed purchase into its purchaseMap, and the already-owned case reads from
     * it.
     */
    public final PurchaseStore inventory;
    /**
     * Product of the purchase flow in progress. It is reported on pending or failure outcomes and
     * then cleared, or it is cleared by ResetCurrentProductAction once every request of a batch
     * has answered.
     */
    public Product currentProduct;
    public final ProductsStorage productStorage;
    public final InitCallback storeInitListener;
    /**
     * Latest history record per SKU, keyed by each record's first SKU. A later record for the same
     * SKU replaces the value but keeps the original insertion position.
     */
    public Map<String, PurchaseHistoryRecord> purchaseHistory;
    public final BillingLogger logger;
    public final String publicKey;
    public final Context context;
    public final PurchaseCallback purchaseNotificationCallback;
    /**
     * Single thread, so queued purchase queries run one at a time in submission order.
     */
    public final ExecutorService executor;
    /**
     * Bound to the main looper; queried purchases are posted through it so their handling leaves
     * the executor thread.
     */
    public final Handler handler;
    /**
     * Most recent queryPurchases task, cancelled with interruption when a newer query is
     * submitted.
     */
    public Future<?> queryFuture;

    /**
     * Takes the manager explicitly instead of using this, and applies the same listener-first rule
     * as the instance methods.
     */
    public static final void notifyFailure(BillingManager billingManager, Product product, Throwable error) {
        if (billingManager.listener != null) {
            PurchaseCallback purchaseCallback = billingManager.listener;
            purchaseCallback.onPurchaseFailed(product, error);
        } else {
            PurchaseCallback purchaseCallback = billingManager.purchaseNotificationCallback;
            purchaseCallback.onPurchaseFailed(product, error);
        }
    }

    /**
     * debug picks LogcatLogger, otherwise SilentBillingLogger. The billing client is left null
     * here and must be set on the public field before use.
     */
    public BillingManager(Context appContext, String key, boolean debug, PurchaseStore inventory, InitCallback storeInitListener, ProductsStorage productStorage, PurchaseCallback purchaseNotificationCallback) {
        this.context = appContext;
        this.publicKey = key;
        this.inventory = inventory;
        this.storeInitListener = storeInitListener;
        this.productStorage = productStorage;
        this.purchaseNotificationCallback = purchaseNotificationCallback;
        this.purchaseHistory = new LinkedHashMap<>();
        this.logger = debug ? new LogcatLogger() : new SilentBillingLogger();
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns true only when a connection attempt was started, that is, when isReady() reports
     * false. A repeat call while isReady() is true does nothing.
     */
    public final boolean connect() {
        logger.logDebug("BillingManager", "connectToPlayBillingService");
        if (!this.playStoreBillingClient.isReady()) {
            // Passing this routes the setup result to onBillingSetupFinished and any later drop to
            // onBillingServiceDisconnected, which calls connect again.
            this.playStoreBillingClient.startConnection(this);
            return true;
        }
        return false;
    }

    /**
     * Consumes one purchase asynchronously. The given listener hears only results with code 0. Any
     * other result passes its debug message to t_2.L0 and the listener is never called, so a
     * caller waiting on it gets no answer for a failure.
     */
    public final void consumePurchase(final Purchase purchase, final ConsumeResponseListener consumeListener) {
        String token = purchase.getPurchaseToken();
        // A missing token fails at once with IllegalArgumentException and no request is sent.
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        BillingClient client = this.playStoreBillingClient;
        client.consumeAsync(params, new ConsumeResponseListener() {
            @Override
            public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == 0) {
                    consumeListener.onConsumeResponse(billingResult, purchaseToken);
                } else {
                    BillingLogger billingLogger = BillingManager.this.logger;
                    String debugMessage = billingResult.getDebugMessage();
                    t_2.L0(billingLogger, "BillingManager", debugMessage, null, 4, null);
                }
            }
        });
    }

    /**
     * Consumes each purchase and collects their results into one shared list. For three purchases,
     * the batch listener fires on the third successful response. Because consumePurchase forwards
     * only successes, one failed consume keeps the count short and completion never fires. An
     * empty list never fires it either. The results list follows the order in which responses
     * arrived, not the input order.
     */
    public final void consumePurchases(final List<? extends Purchase> purchases, final ConsumeBatchListener consumeBatchListener) {
        final List<BillingResult> results = new ArrayList<>();
        for (Purchase next : purchases) {
            consumePurchase(next, new ConsumeResponseListener() {
                @Override
                public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    results.add(billingResult);
                    // report once every purchase of the batch has a result
                    if (results.size() == purchases.size()) {
                        consumeBatchListener.onConsumeBatchComplete(purchases, results);
                    }
                }
            });
        }
    }

    /**
     * Maps a purchase to a Product by its first SKU. It looks the SKU up in productStorage and,
     * when the SKU is absent, builds a bare Product whose SKU is the only value taken from the
     * purchase. bought, order id and token are then set on whichever object was found or built. A
     * purchase with no SKUs makes get(0) throw.
     */
    public final Product toProduct(Purchase purchase, boolean bought) {
        Product findProduct = this.productStorage.findProduct(purchase.getSkus().get(0));
        if (findProduct == null) {
            String sku = purchase.getSkus().get(0);
            findProduct = new Product(sku, false, null, null, null, 0.0f, null, null, null, 0, null, null, null, null, null, null, 65534);
        }
        findProduct.bought = bought;
        String orderId = purchase.getOrderId();
        findProduct.setOrderId(orderId);
        String purchaseToken = purchase.getPurchaseToken();
        findProduct.setPurchaseToken(purchaseToken);
        return findProduct;
    }

    /**
     * Only response code 0 yields true. Code -1 starts a reconnect through connect and still
     * returns false, so a call made right after a disconnect reports no subscription support.
     */
    public final boolean isSubscriptionSupported2() {
        BillingClient billingClient = this.playStoreBillingClient;
        BillingResult billingResult = billingClient.isFeatureSupported("subscriptions");
        boolean supported = false;
        switch (billingResult.getResponseCode()) {
            case -1:
                // service disconnected
                connect();
                break;
            case 0:
                supported = true;
                break;
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("isSubscriptionSupported() error: ");
                sb.append(billingResult.getDebugMessage());
                t_2.L0(this.logger, "BillingManager", sb.toString(), null, 4, null);
                break;
        }
        return supported;
    }

    /**
     * Filters a batch down to purchases in the purchased state whose signature verifies. It then
     * consumes consumables and acknowledges unacknowledged non-consumables. Pending purchases only
     * produce debug output, and purchases in any other state are dropped.
     */
    public final void processPurchases(final Set<? extends Purchase> purchases) {
        logger.logDebug("BillingManager", "processPurchases called");

        final HashSet validPurchases = new HashSet(purchases.size());
        logger.logDebug("BillingManager", "processPurchases newBatch content " + purchases);

        for (Purchase purchase : purchases) {
            // a raw purchaseState of 4 marks a pending purchase
            int state = purchase.getPurchaseState();

            // State 1 is Purchase.PurchaseState.PURCHASED; only these go through signature
            // checking.
            if (state == 1) {
                String base64PublicKey = this.publicKey;
                String signedData = purchase.getOriginalJson();
                String signature = purchase.getSignature();
                BillingLogger securityLogger = this.logger;
                boolean valid = false;
                // Verification needs the original JSON, the key and the signature. If any of them
                // is empty, valid stays false and the purchase is skipped without an exception.
                if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
                    t_2.L0(securityLogger, "IABUtil/Security", "Purchase verification failed: missing data.", null, 4, null);
                } else {
                    PublicKey generatedKey;
                    try {
                        // Flag 0 is Base64.DEFAULT. The decoded bytes are parsed as an
                        // X.509-encoded RSA public key, once for each purchased item in the batch.
                        byte[] decodedKey = Base64.decode(base64PublicKey, 0);
                        generatedKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
                    } catch (NoSuchAlgorithmException e) {
                        throw new RuntimeException(e);
                    } catch (InvalidKeySpecException e) {
                        String message = "Invalid key specification: " + e;
                        t_2.L0(securityLogger, "IABUtil/Security", message, null, 4, null);
                        throw BillingManager.<RuntimeException>sneakyThrow(new IOException(message));
                    }

                    // Stays null when the signature is not valid Base64, which leaves valid false.
                    byte[] decodedSignature = null;
                    try {
                        decodedSignature = Base64.decode(signature, 0);
                    } catch (IllegalArgumentException e) {
                        t_2.L0(securityLogger, "IABUtil/Security", "Base64 decoding failed.", null, 4, null);
                    }
                    if (decodedSignature != null) {
                        try {
                            // The signature must match the UTF-8 bytes of the original JSON
                            // exactly as the client returned them.
                            Signature instance = Signature.getInstance("SHA1withRSA");
                            instance.initVerify(generatedKey);
                            byte[] bytes = signedData.getBytes(Charsets.UTF_8);
                            instance.update(bytes);
                            if (instance.verify(decodedSignature)) {
                                valid = true;
                            } else {
                                t_2.L0(securityLogger, "IABUtil/Security", "Signature verification failed.", null, 4, null);
                            }
                        } catch (NoSuchAlgorithmException e) {
                            throw new RuntimeException(e);
                        } catch (InvalidKeyException e) {
                            t_2.L0(securityLogger, "IABUtil/Security", "Invalid key specification.", null, 4, null);
                        } catch (SignatureException e) {
                            t_2.L0(securityLogger, "IABUtil/Security", "Signature exception.", null, 4, null);
                        }
                    }
                }
                if (valid) {
                    validPurchases.add(purchase);
                }
            } else if (state == Purchase.PurchaseState.PENDING) {
                StringBuilder sb = new StringBuilder();
                sb.append("Received a pending purchase of SKU: ");
                sb.append(purchase.getSkus().get(0));

                logger.logDebug("BillingManager", sb.toString());
            }
        }
        logger.logDebug("BillingManager", "processPurchases valid purchases: " + validPurchases);
        // number of consume/acknowledge requests still waiting for a response
        final Ref.IntRef pending = new Ref.IntRef();
        pending.element = 0;
        // Both handlers share pending and this reset action. Each response decrements pending, and
        // currentProduct is cleared only at zero. With one consumable and one unacknowledged item,
        // pending becomes 2: the first response leaves it at 1 and keeps currentProduct, and the
        // second takes it to 0 and clears it. An acknowledged non-consumable adds nothing, and a
        // batch that issues no request never clears currentProduct here.
        ResetCurrentProductAction resetCurrentProductAction = new ResetCurrentProductAction(pending);
        PurchaseHandler purchaseHandler = new PurchaseHandler(pending, resetCurrentProductAction);
        PurchaseFailureHandler purchaseFailureHandler = new PurchaseFailureHandler(pending, resetCurrentProductAction);

        Iterator iterator = validPurchases.iterator();
        while (iterator.hasNext()) {
            Purchase validPurchase = (Purchase) iterator.next();
            // toProduct is used here only to read productType. Consumables are consumed whether or
            // not they are acknowledged, while other types are acknowledged only if not yet
            // acknowledged.
            if (toProduct(validPurchase, false).productType == Product.ProductType.CONSUMABLE) {
                // Incremented before the async call is issued, so the counter already covers this
                // request when its response arrives.
                pending.element++;
                logger.logDebug("BillingManager", "handleConsumablePurchaseAsync called for: " + validPurchase);

                String token = validPurchase.getPurchaseToken();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
                BillingClient client = this.playStoreBillingClient;
                // The listener receives the purchase, an operation name and both shared handlers.
                // PurchaseFailureHandler puts a name like this one at the start of its error text.
                client.consumeAsync(params, new ConsumePurchaseListener(this, "handleConsumablePurchaseAsync", validPurchase, purchaseHandler, purchaseFailureHandler));
            } else if (!validPurchase.isAcknowledged()) {
                pending.element++;
                logger.logDebug("BillingManager", "acknowledgePurchaseAsync called for: " + validPurchase);

                // onPurchaseStarted is sent only on the acknowledge path, not for consumes.
                Product product = toProduct(validPurchase, false);
                PurchaseCallback purchaseCallback = this.listener;
                if (purchaseCallback != null) {
                    purchaseCallback.onPurchaseStarted(product);
                } else {
                    this.purchaseNotificationCallback.onPurchaseStarted(product);
                }
                String token = validPurchase.getPurchaseToken();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                BillingClient client = this.playStoreBillingClient;
                client.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseListener(this, "acknowledgePurchaseAsync", validPurchase, purchaseHandler, purchaseFailureHandler));
            }
        }
    }

    /**
     * Fetches purchase history for skuType and records each entry in purchaseHistory under its
     * first SKU. onFinished runs after every response, successful or not. On a non-zero code or a
     * null list, the map is left unchanged.
     */
    public final void queryPurchaseHistory(String skuType, final Function0<Unit> onFinished) {
        BillingClient billingClient = this.playStoreBillingClient;
        billingClient.queryPurchaseHistoryAsync(skuType, new PurchaseHistoryResponseListener() {
            @Override
            public final void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records) {
                if (billingResult.getResponseCode() == 0 && records != null) {
                    for (PurchaseHistoryRecord next : records) {
                        Map<String, PurchaseHistoryRecord> history = BillingManager.this.purchaseHistory;
                        String sku = next.getSkus().get(0);
                        history.put(sku, next);
                    }
                }
                onFinished.invoke();
            }
        });
    }

    /**
     * Reloads owned purchases on the executor thread. A query still queued or running is cancelled
     * with interruption first, so a rapid series of calls normally leaves only the latest one to
     * deliver its result.
     */
    public final void queryPurchases(Function0<Unit> onSuccess) {
        logger.logDebug("BillingManager", "queryPurchases called");

        Future<?> future = queryFuture;
        if (future != null) {
            future.cancel(true);
        }
        queryFuture = executor.submit(new QueryPurchasesTask(this, onSuccess) {
            @Override
            public final void run() {
                Function1<Set<? extends Purchase>, Unit> onPurchasesLoaded = new PurchasesResponseCallback(this) {
                    @Override
                    public Unit invoke(Set<? extends Purchase> loadedPurchases) {
                        handler.post(new SyncPurchasesTask(this, loadedPurchases));
                        return Unit.INSTANCE;
                    }
                };
                // Runs the blocking queryPurchases calls on the executor thread while holding the
                // manager's monitor.
                synchronized (BillingManager.this) {
                    logger.logDebug("BillingManager", "getCurrentPurchases called");
                    // Inapp and subs purchases are merged into one set.
                    HashSet<Purchase> currentPurchases = new HashSet<>();
                    BillingClient client = playStoreBillingClient;
                    Purchase.PurchasesResult inappResult = client.queryPurchases("inapp");
                    List<Purchase> inappList = inappResult.getPurchasesList();
                    logger.logDebug("BillingManager", "getCurrentPurchases INAPP results: " + (inappList != null ? Integer.valueOf(inappList.size()) : null));
                    if (inappResult.getPurchasesList() != null) {
                        currentPurchases.addAll(inappResult.getPurchasesList());
                    }
                    // Subscriptions are queried only when supported. With a disconnected client
                    // this triggers connect, and the set then holds inapp purchases alone.
                    if (isSubscriptionSupported2()) {
                        Purchase.PurchasesResult subsResult = playStoreBillingClient.queryPurchases("subs");
                        if (subsResult.getPurchasesList() != null) {
                            currentPurchases.addAll(subsResult.getPurchasesList());
                        }
                        List<Purchase> subsList = subsResult.getPurchasesList();
                        logger.logDebug("BillingManager", "getCurrentPurchases SUBS results: " + (subsList != null ? Integer.valueOf(subsList.size()) : null));
                    }
                    // The callback posts a SyncPurchasesTask carrying this set to the main looper.
                    onPurchasesLoaded.invoke(currentPurchases);
                }
            }
        });
    }

    /**
     * Loads SKU details for skuType; skuList is copied into a new ArrayList for the request.
     * Exactly one of onSuccess or onFailure runs per response, and a null detail list on success
     * becomes an empty list, so onSuccess never receives null.
     */
    public final void querySkuDetailsAsync(final String skuType, List<String> skuList, final Function1<? super List<? extends SkuDetails>, Unit> onSuccess, final Function1<? super BillingResult, Unit> onFailure) {
        ArrayList<String> skus = new ArrayList<>(skuList);
        SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skus).build();
        logger.logDebug("BillingManager", "querySkuDetailsAsync for " + skuType);

        BillingClient billingClient = this.playStoreBillingClient;
        billingClient.querySkuDetailsAsync(skuDetailsParams, new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() != 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("querySkuDetailsAsync onFailure for ");
                    sb.append(skuType);
                    logger.logDebug("BillingManager", sb.toString());
                    String debugMessage = billingResult.getDebugMessage();
                    logger.logWarning("BillingManager", debugMessage, null);
                    onFailure.invoke(billingResult);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("querySkuDetailsAsync onSuccess for ");
                    sb.append(skuType);
                    logger.logDebug("BillingManager", sb.toString());
                    onSuccess.invoke(skuDetailsList == null ? CollectionsKt.<SkuDetails>emptyList() : skuDetailsList);
                }
            }
        });
    }

    /**
     * Reconnects at once on every disconnect, with no delay or retry limit.
     */
    @Override
    public void onBillingServiceDisconnected() {
        logger.logDebug("BillingManager", "onBillingServiceDisconnected");
        connect();
    }

    /**
     * Only codes 0 and 3 reach storeInitListener. Code 0 calls onInitSuccess, and code 3 calls
     * onInitError with a BillingInitializeException carrying the code and message. Any other code
     * only produces debug output, and the init listener hears nothing.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            case 0:
                logger.logDebug("BillingManager", "onBillingSetupFinished successfully");
                this.storeInitListener.onInitSuccess();
                return;
            case 3: {
                // billing unavailable
                String debugMessage = billingResult.getDebugMessage();
                BillingInitializeException e = new BillingInitializeException(responseCode, debugMessage);
                this.logger.logError("BillingManager", debugMessage, e);
                this.storeInitListener.onInitError(e);
                return;
            }
            default:
                logger.logDebug("BillingManager", billingResult.getDebugMessage());
        }
    }

    /**
     * Routes a purchase update by response code. Code -1 reconnects; 0 stores the purchases and
     * processes them; 1 reports the current product as pending; 7 either re-queries purchases or
     * reports a failure; any other code reports a PurchasesUpdatedException. Outside the code 0
     * path, nothing is reported when currentProduct is null.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode != -1) {
            if (responseCode == 0) {
                PurchaseStore purchaseStore = this.inventory;
                // Stored before verification, so the inventory also receives purchases that
                // processPurchases later rejects or that are pending; a null list is passed on as
                // well.
                purchaseStore.storePurchases(purchases);

                if (purchases != null) {
                    processPurchases(kotlin.collections.CollectionsKt.toSet(purchases));
                }
            } else if (responseCode != 1) {
                if (responseCode == 7) {
                    // item already owned
                    String debugMessage = billingResult.getDebugMessage();
                    logger.logDebug("BillingManager", debugMessage);
                    Product product = this.currentProduct;
                    if (product != null) {
                        Purchase purchase = this.inventory.getPurchase(product.sku);
                        // An owned but unacknowledged purchase of the current SKU triggers
                        // queryPurchases and keeps currentProduct set. Otherwise, including when
                        // the inventory lacks the SKU, the flow ends as an IaException failure.
                        if (purchase != null && !purchase.isAcknowledged()) {
                            queryPurchases(EmptyCallback.INSTANCE);
                        } else {
                            IaException iaException = new IaException(billingResult.getDebugMessage());
                            PurchaseCallback purchaseCallback = this.listener;
                            if (purchaseCallback != null) {
                                purchaseCallback.onPurchaseFailed(product, iaException);
                            } else {
                                this.purchaseNotificationCallback.onPurchaseFailed(product, iaException);
                            }
                            this.currentProduct = null;
                        }
                    }
                } else {
                    Product product = this.currentProduct;
                    if (product != null) {
                        String debugMessage = billingResult.getDebugMessage();
                        PurchasesUpdatedException purchasesUpdatedException = new PurchasesUpdatedException(responseCode, debugMessage);
                        PurchaseCallback purchaseCallback = this.listener;
                        if (purchaseCallback != null) {
                            purchaseCallback.onPurchaseFailed(product, purchasesUpdatedException);
                        } else {
                            this.purchaseNotificationCallback.onPurchaseFailed(product, purchasesUpdatedException);
                        }
                        this.currentProduct = null;
                    }
                }
            } else {
                // Code 1 reports onPurchasePending for the current product and ends the flow by
                // clearing it.
                Product product = this.currentProduct;
                if (product != null) {
                    PurchaseCallback purchaseCallback = this.listener;
                    if (purchaseCallback != null) {
                        purchaseCallback.onPurchasePending(product);
                    } else {
                        this.purchaseNotificationCallback.onPurchasePending(product);
                    }
                    this.currentProduct = null;
                }
            }
        } else {
            // Code -1 drops the update and starts a reconnect.
            connect();
        }
        // Runs for every response code, including the paths that keep currentProduct set.
        logger.logDebug("BillingManager", "Set handling product to null");
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original checked exception propagates unchanged. The declared
        // RuntimeException return type lets callers put throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Receives the purchases as given and one BillingResult per purchase, in the order the
     * responses arrived.
     */
    public interface ConsumeBatchListener {
        void onConsumeBatchComplete(List<? extends Purchase> purchases, List<BillingResult> results);
    }

    /**
     * Failure path for consume and acknowledge responses. Arguments are cast in this order:
     * purchase, operation name, response code, debug message; any other order throws
     * ClassCastException. The product is rebuilt from the purchase with bought false instead of
     * being taken from currentProduct.
     */
    private final class PurchaseFailureHandler extends Lambda implements Function4 {
        final Ref.IntRef pending;
        final ResetCurrentProductAction resetAction;

        PurchaseFailureHandler(final Ref.IntRef pending, final ResetCurrentProductAction resetAction) {
            // Arity 4 for the Kotlin Lambda base, matching Function4.
            super(4);
            this.pending = pending;
            this.resetAction = resetAction;
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            final Purchase purchase = (Purchase) o;
            final String operationName = (String) o1;
            final int responseCode = ((Number) o2).intValue();
            final String debugMessage = (String) o3;

            Product product = toProduct(purchase, false);
            // For an acknowledge that returned code 6 with message m, the text reads:
            // acknowledgePurchaseAsync failed. Response code: 6. Message: m.
            IaException error = new IaException(operationName + " failed. Response code: " + responseCode + ". Message: " + debugMessage);
            PurchaseCallback purchaseCallback = listener;
            if (purchaseCallback != null) {
                purchaseCallback.onPurchaseFailed(product, error);
            } else {
                purchaseNotificationCallback.onPurchaseFailed(product, error);
            }
            // Decremented after reporting, so reset sees this request as finished.
            pending.element--;
            resetAction.reset();
            return Unit.INSTANCE;
        }
    }

    /**
     * Clears currentProduct only when no request of its own batch is outstanding, whether it is
     * called through invoke or reset. Each processPurchases call creates its own counter, so a
     * batch reaching zero clears currentProduct even while another batch still has requests
     * outstanding.
     */
    private final class ResetCurrentProductAction extends Lambda implements Function0 {
        final Ref.IntRef pending;

        ResetCurrentProductAction(final Ref.IntRef pending) {
            super(0);
            this.pending = pending;
        }

        @Override
        public Object invoke() {
            reset();
            return Unit.INSTANCE;
        }

        public final void reset() {
            if (pending.element == 0) {
                currentProduct = null;
            }
        }
    }

    /**
     * Success path for consume and acknowledge. It records the purchase in the inventory map under
     * its first SKU, refreshes productStorage, reports onPurchaseFinished, and then decrements
     * pending. When a purchase flow left currentProduct set, that object is marked bought and
     * reported; otherwise a Product is built from the purchase with bought true.
     */
    private final class PurchaseHandler extends Lambda implements Function1 {
        final Ref.IntRef pending;
        final ResetCurrentProductAction resetAction;

        PurchaseHandler(final Ref.IntRef pending, final ResetCurrentProductAction resetAction) {
            super(1);
            this.pending = pending;
            this.resetAction = resetAction;
        }

        @Override
        public Object invoke(Object obj) {
            Purchase purchase = (Purchase) obj;
            PurchaseStore purchaseStore = inventory;
            Map<String, Purchase> purchaseMap = purchaseStore.purchaseMap;
            // Replaces any earlier purchase stored under the same SKU.
            purchaseMap.put(purchase.getSkus().get(0), purchase);
            productStorage.refresh();
            BillingManager billingManager = BillingManager.this;
            Product product = billingManager.currentProduct;
            if (product != null) {
                product.bought = true;
                String orderId = purchase.getOrderId();
                product.setOrderId(orderId);
                String purchaseToken = purchase.getPurchaseToken();
                product.setPurchaseToken(purchaseToken);
            } else {
                product = billingManager.toProduct(purchase, true);
            }

            PurchaseCallback purchaseCallback = listener;
            if (purchaseCallback != null) {
                purchaseCallback.onPurchaseFinished(product);
            } else {
                purchaseNotificationCallback.onPurchaseFinished(product);
            }

            // Decremented after onPurchaseFinished, so a callback that reads currentProduct still
            // sees it before the reset may clear it.
            pending.element--;
            resetAction.reset();
            return Unit.INSTANCE;
        }
    }
}
