package app.offers

import com.android.billingclient.api.ProductDetails
import products.ProductInfo

/**
 * Turns the store's product details into the app's product model.
 */
interface ProductInfoMapper {
    fun ProductDetails.toProductInfo(): ProductInfo
}
