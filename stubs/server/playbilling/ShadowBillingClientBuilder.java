package playbilling;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.StandInBillingClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for the Play Store on this host (Robolectric): the Play Billing library's client builder
 * gives {@link StandInBillingClient} (connected, unpaid) in place of a client that would bind to a
 * store that isn't here. Registered in src/test/resources/robolectric.properties.
 */
@Implements(value = BillingClient.Builder.class, isInAndroidSdk = false)
public class ShadowBillingClientBuilder {
    @RealObject private BillingClient.Builder builder;
    private PurchasesUpdatedListener listener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return builder;
    }

    @Implementation
    protected BillingClient build() {
        return new StandInBillingClient(listener);
    }
}
