/*
 * Imitates a connected Play billing client in memory. completePurchase turns the product and
 * account id that launchBillingFlow recorded into a purchase, keeps it in a list, and hands it to
 * the listener. queryPurchasesAsync answers with a copy of that list.
 */
package com.android.billingclient.api;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Google Play Store's billing service, which the Play Billing library (the real
 * one, in the build) cannot reach on this host. The client it gives connects at once, offers each
 * asked subscription with a monthly and a yearly plan, and answers unpaid: no purchases. A billing
 * flow that the app launches waits here; only {@link #completePurchase} (a test's own call) pays it,
 * and the purchase then reaches the app's purchases listener as the Play client reports one.
 * The app's billing client factory (checking.DefaultBillingChecker) gives it.
 */
public final class StandInBillingClient extends BillingClient {
    private static volatile StandInBillingClient latest;

    private final PurchasesUpdatedListener listener;
    private final List<Purchase> purchases = new ArrayList<>();
    private volatile boolean ready;
    private ProductDetails pendingProduct;
    private String pendingAccountId;

    public StandInBillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
        latest = this;
    }

    /** The client the app built last (one per app). */
    public static StandInBillingClient latest() {
        return latest;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static JSONObject plan(String productId, String tag, String period, long micros, String price) throws JSONException {
        JSONObject phase = new JSONObject().put("priceAmountMicros", micros).put("priceCurrencyCode", "USD")
                .put("formattedPrice", price).put("billingPeriod", period).put("recurrenceMode", 1).put("billingCycleCount", 0);
        return new JSONObject().put("productId", productId).put("basePlanId", tag)
                .put("offerIdToken", productId + ":" + tag).put("offerTags", new JSONArray().put(tag))
                .put("pricingPhases", new JSONArray().put(phase));
    }

    /** Pays the billing flow the app launched last: the purchase goes to the app's listener. */
    public synchronized Purchase completePurchase(String orderId, String purchaseToken) throws JSONException {
        if (pendingProduct == null) throw new IllegalStateException("No billing flow was launched.");
        JSONObject json = new JSONObject().put("orderId", orderId).put("packageName", "com.oblelia")
                .put("productIds", new JSONArray().put(pendingProduct.getProductId()))
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", purchaseToken).put("acknowledged", false).put("autoRenewing", true)
                .put("obfuscatedAccountId", pendingAccountId);
        Purchase purchase = new Purchase(json.toString(), "");
        purchases.add(purchase);
        pendingProduct = null;
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), new ArrayList<>(List.of(purchase)));
        return purchase;
    }

    @Override public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Setup is reported synchronously, before startConnection returns. The Play library
        // reports it later, through its own callback.
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    @Override public void endConnection() { ready = false; }

    @Override public boolean isReady() { return ready; }

    @Override public int getConnectionState() { return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED; }

    @Override public BillingResult isFeatureSupported(String feature) {
        return result(FeatureType.SUBSCRIPTIONS.equals(feature) ? BillingResponseCode.OK : BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        try {
            for (Object p : params.zza()) {
                QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) p;
                if (!ProductType.SUBS.equals(product.zzb())) continue;
                String id = product.zza();
                details.add(new ProductDetails(new JSONObject().put("productId", id).put("type", ProductType.SUBS)
                        .put("title", "Subscription").put("name", "Subscription").put("description", "")
                        .put("subscriptionOfferDetails", new JSONArray()
                                .put(plan(id, "yearly", "P1Y", 199_990_000L, "$199.99"))
                                .put(plan(id, "monthly", "P1M", 19_990_000L, "$19.99")))
                        .toString()));
            }
        } catch (JSONException e) {
            responseListener.onProductDetailsResponse(result(BillingResponseCode.ERROR), details);
            return;
        }
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), details);
    }

    @Override public synchronized void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // The asked product type is ignored: every kept purchase is returned. Play filters
        // purchases by type.
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>(purchases));
    }

    @Override public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), responseListener);
    }

    /** The Play sheet opens: nothing is bought until a test's own call completes it. */
    @Override public synchronized BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<?> products = params.zzh();
        if (!ready || products == null || products.isEmpty()) return result(BillingResponseCode.DEVELOPER_ERROR);
        pendingProduct = ((BillingFlowParams.ProductDetailsParams) products.get(0)).zza();
        pendingAccountId = params.zzc();
        return result(BillingResponseCode.OK);
    }

    @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        // Answers OK but leaves the kept purchase unacknowledged, so later queries still show
        // acknowledged false. Play would report it as acknowledged.
        l.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }

    @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        // Always answers ITEM_NOT_OWNED, even for a token that completePurchase created.
        l.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
    }

    @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        // History is refused with a null list, where Play returns the records.
        l.onPurchaseHistoryResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        l.onSkuDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
        l.onBillingConfigResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        l.onAlternativeBillingOnlyAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }

    @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        l.onAlternativeBillingOnlyTokenResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        l.onExternalOfferAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }

    @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        l.onExternalOfferReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }
}
