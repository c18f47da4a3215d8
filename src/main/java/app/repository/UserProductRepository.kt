package app.repository

import com.zoho.meldalor.webservice.api.endpointservice.DocsEndPointService
import com.zoho.meldalor.webservice.data.model.UserProduct
import net.meldalor.ApiClient

/** The products of the signed-in user, from the drive API. */
class UserProductRepository private constructor() {

    suspend fun fetchUserProducts(token: String): List<UserProduct>? =
        ApiClient.createJacksonService(DocsEndPointService::class.java)?.userProducts(token, "api/v1/userproducts")

    companion object {
        val instance: UserProductRepository by lazy { UserProductRepository() }
    }
}
