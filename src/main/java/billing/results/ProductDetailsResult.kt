package billing.results

import androidx.compose.foundation.Fv.DIqmrOKtFWzH
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/**
 * A null productDetailsList is kept as null and not turned into an empty list, so readers must
 * handle both.
 */
data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: MutableList<ProductDetails>?
) {
    // closing part of the string form comes from a stored constant
    override fun toString(): String =
        "ProductDetailsResult(billingResult=" + billingResult + ", productDetailsList=" + productDetailsList +
            DIqmrOKtFWzH.ZiegXVkk
}
