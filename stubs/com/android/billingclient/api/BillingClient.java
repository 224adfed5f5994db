// Stand-in for the Google Play Billing client: there is no store here, so the user is always
// unpaid: setup succeeds, product queries answer OK with no products, purchase queries answer OK
// with no purchases, and a billing flow answers that the service is unavailable. Only a test may
// give purchases through setTestPurchases, and they hold only in the app running at that call; like
// a purchase completed outside the app, they also reach the PurchasesUpdatedListener of every
// client connected in that app. Answers arrive on the main thread, as in the library.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int SERVICE_UNAVAILABLE = 2;
    }

    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static Application testPurchasesApp;
    private static final List<BillingClient> connected = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context app;
    private final PurchasesUpdatedListener updates;

    private BillingClient(Context context, PurchasesUpdatedListener updates) {
        this.app = context.getApplicationContext();
        this.updates = updates;
    }

    /**
     * Test hook: the purchases that later purchase queries answer with. A non-empty list is also
     * handed (OK) to the listener of each client connected in the running app.
     */
    public static synchronized void setTestPurchases(List<Purchase> purchases) {
        testPurchases.clear();
        testPurchases.addAll(purchases);
        testPurchasesApp = ActivityThread.currentApplication();
        if (purchases.isEmpty()) return;
        for (BillingClient client : connected) {
            if (client.updates == null || client.app != ActivityThread.currentApplication()) continue;
            List<Purchase> copy = new ArrayList<>(purchases);
            client.main.post(() -> client.updates.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), copy));
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener listener) {
        synchronized (BillingClient.class) {
            // Clients of an app that is gone (an earlier test's) are dropped.
            connected.removeIf(c -> c.app != ActivityThread.currentApplication());
            if (!connected.contains(this)) connected.add(this);
        }
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        synchronized (BillingClient.class) {
            connected.remove(this);
        }
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases;
        synchronized (BillingClient.class) {
            // An earlier test's purchases don't reach a later test's app.
            purchases = testPurchasesApp == ActivityThread.currentApplication() ? new ArrayList<>(testPurchases) : new ArrayList<>();
        }
        main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        main.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Returns without showing any purchase screen, and this call never reaches the
        // PurchasesUpdatedListener; the library shows the store's purchase flow and reports its
        // outcome there.
        return new BillingResult(BillingResponseCode.SERVICE_UNAVAILABLE);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Accepts a null listener and a missing enablePendingPurchases call; the library's build()
         * throws IllegalArgumentException for either.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
