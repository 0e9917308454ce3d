package com.oblelia

import com.oblelia.contentprovider.PoeContentProvider
import com.oblelia.data.model.logging.LoggingEntryPoint
import com.oblelia.data.network.NetworkSettingsModel
import com.oblelia.data.network.UserAgentInterceptor
import com.oblelia.di.FormKeyInterceptor
import com.oblelia.di.LanguageHeaderInterceptor
import com.oblelia.util.MarkerInterface
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck
import modules.BindingModule
import modules.ProvisionModule
import okhttp3.OkHttpClient

/**
 * Dagger Hilt singleton component that implements every entry point interface listed, so the
 * object a lookup returns can be cast back to this class. The constructor takes the modules in a
 * different order than the fields below declare them. Callers pass them by position, so swapping
 * two ProvisionModule arguments still compiles but wires the wrong module.
 */
class AppComponent(
    applicationContextModule: ApplicationContextModule,
    secondProvisionModule: ProvisionModule,
    firstBindingModule: BindingModule,
    firstProvisionModule: ProvisionModule,
    thirdProvisionModule: ProvisionModule,
    secondBindingModule: BindingModule,
    fourthProvisionModule: ProvisionModule
) : PoeContentProvider.ContentProviderEntryPoint, GeneratedComponent, AppInitializerEntryPoint, LoggingEntryPoint,
    ColdStartEntryPoint, ApplicationEntryPoint, SingletonEntryPoint, ComponentEntryPoint,
    MainActivity.MainActivityEntryPoint, gd.c_2, MarkerInterface {

    @JvmField val appComponent: AppComponent = this
    @JvmField val applicationContextModule: ApplicationContextModule = applicationContextModule
    @JvmField val firstProvisionModule: ProvisionModule = firstProvisionModule
    @JvmField val secondProvisionModule: ProvisionModule = secondProvisionModule
    @JvmField val firstBindingModule: BindingModule = firstBindingModule
    @JvmField val thirdProvisionModule: ProvisionModule = thirdProvisionModule
    @JvmField val secondBindingModule: BindingModule = secondBindingModule
    @JvmField val fourthProvisionModule: ProvisionModule = fourthProvisionModule

    // Each provider is bound to the switching provider's binding id.
    @JvmField val providerForId3: SwitchingProvider<Any?> = SwitchingProvider(this, 3)
    /**
     * Each provider below receives `this` while the component is still being built. Fields
     * declared later are still null at that point, so no provider may be resolved before the last
     * field is assigned.
     */
    @JvmField val providerForId5: Provider<*> = androidx.datastore.preferences.a_2.p(this, 5)
    @JvmField val providerForId4: Provider<*> = androidx.datastore.preferences.a_2.p(this, 4)
    @JvmField val providerForId7: Provider<*> = androidx.datastore.preferences.a_2.p(this, 7)
    @JvmField val providerForId6: Provider<*> = androidx.datastore.preferences.a_2.p(this, 6)
    @JvmField val providerForId9: Provider<*> = androidx.datastore.preferences.a_2.p(this, 9)
    @JvmField val okHttpClientBuilderProvider: SwitchingProvider<Any?> = SwitchingProvider(this, 8)
    @JvmField val providerForId10: Provider<*> = androidx.datastore.preferences.a_2.p(this, 10)
    @JvmField val networkSettingsModelProvider: Provider<*> = androidx.datastore.preferences.a_2.p(this, 2)
    @JvmField val providerForId1: Provider<*> = androidx.datastore.preferences.a_2.p(this, 1)
    @JvmField val coldStartTraceHelperProvider: Provider<*> = androidx.datastore.preferences.a_2.p(this, 0)
    @JvmField val providerForId12: Provider<*> = androidx.datastore.preferences.a_2.p(this, 12)
    @JvmField val providerForId13: Provider<*> = androidx.datastore.preferences.a_2.p(this, 13)
    @JvmField val providerForId11: Provider<*> = androidx.datastore.preferences.a_2.p(this, 11)
    @JvmField val providerForId15: Provider<*> = androidx.datastore.preferences.a_2.p(this, 15)
    @JvmField val providerForId14: Provider<*> = androidx.datastore.preferences.a_2.p(this, 14)
    /**
     * DoubleCheck caches the first instance it creates, using locking, so every get() returns that
     * one object even across threads.
     */
    @JvmField val providerForId17: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any?>(this, 17))
    @JvmField val providerForId18: Provider<*> = androidx.datastore.preferences.a_2.p(this, 18)
    /**
     * SingleCheck also caches the first instance, but without locking, so concurrent first calls
     * may each create an instance.
     */
    @JvmField val providerForId16: Provider<*> = SingleCheck.provider(SwitchingProvider<Any?>(this, 16))
    @JvmField val appInitializerProvider: Provider<*> = androidx.datastore.preferences.a_2.p(this, 19)
    @JvmField val providerForId20: Provider<*> = androidx.datastore.preferences.a_2.p(this, 20)
    @JvmField val providerForId21: Provider<*> = androidx.datastore.preferences.a_2.p(this, 21)
    @JvmField val providerForId22: Provider<*> = androidx.datastore.preferences.a_2.p(this, 22)
    @JvmField val providerForId23: Provider<*> = androidx.datastore.preferences.a_2.p(this, 23)
    @JvmField val providerForId24: Provider<*> = androidx.datastore.preferences.a_2.p(this, 24)
    @JvmField val providerForId25: Provider<*> = androidx.datastore.preferences.a_2.p(this, 25)
    @JvmField val providerForId27: Provider<*> = androidx.datastore.preferences.a_2.p(this, 27)
    @JvmField val providerForId28: Provider<*> = androidx.datastore.preferences.a_2.p(this, 28)
    @JvmField val providerForId31: Provider<*> = androidx.datastore.preferences.a_2.p(this, 31)
    @JvmField val providerForId30: Provider<*> = androidx.datastore.preferences.a_2.p(this, 30)
    @JvmField val providerForId32: Provider<*> = androidx.datastore.preferences.a_2.p(this, 32)
    @JvmField val providerForId29: Provider<*> = androidx.datastore.preferences.a_2.p(this, 29)
    @JvmField val providerForId33: Provider<*> = androidx.datastore.preferences.a_2.p(this, 33)
    @JvmField val providerForId26: Provider<*> = androidx.datastore.preferences.a_2.p(this, 26)
    @JvmField val providerForId35: Provider<*> = androidx.datastore.preferences.a_2.p(this, 35)
    @JvmField val providerForId36: SwitchingProvider<Any?> = SwitchingProvider(this, 36)
    @JvmField val providerForId34: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any?>(this, 34))
    @JvmField val providerForId37: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any?>(this, 37))
    @JvmField val providerForId38: Provider<*> = SingleCheck.provider(SwitchingProvider<Any?>(this, 38))
    @JvmField val providerForId39: Provider<*> = androidx.datastore.preferences.a_2.p(this, 39)
    @JvmField val providerForId40: Provider<*> = androidx.datastore.preferences.a_2.p(this, 40)
    @JvmField val providerForId41: Provider<*> = androidx.datastore.preferences.a_2.p(this, 41)
    @JvmField val providerForId43: Provider<*> = androidx.datastore.preferences.a_2.p(this, 43)
    @JvmField val providerForId44: Provider<*> = androidx.datastore.preferences.a_2.p(this, 44)
    @JvmField val providerForId45: Provider<*> = androidx.datastore.preferences.a_2.p(this, 45)
    @JvmField val providerForId42: Provider<*> = androidx.datastore.preferences.a_2.p(this, 42)
    @JvmField val providerForId46: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any?>(this, 46))
    @JvmField val providerForId47: Provider<*> = androidx.datastore.preferences.a_2.p(this, 47)
    @JvmField val providerForId48: Provider<*> = androidx.datastore.preferences.a_2.p(this, 48)
    @JvmField val providerForId49: Provider<*> = androidx.datastore.preferences.a_2.p(this, 49)
    @JvmField val providerForId50: Provider<*> = androidx.datastore.preferences.a_2.p(this, 50)
    @JvmField val providerForId51: Provider<*> = androidx.datastore.preferences.a_2.p(this, 51)
    @JvmField val providerForId52: Provider<*> = androidx.datastore.preferences.a_2.p(this, 52)
    @JvmField val providerForId53: Provider<*> = androidx.datastore.preferences.a_2.p(this, 53)
    @JvmField val providerForId54: Provider<*> = androidx.datastore.preferences.a_2.p(this, 54)
    @JvmField val providerForId55: Provider<*> = androidx.datastore.preferences.a_2.p(this, 55)

    /**
     * This resolves the initializer through its provider on every call. AppInitializer.initialize
     * throws if it is called twice on the same instance.
     */
    override fun appInitializer(): AppInitializer {
        return appInitializerProvider.get() as AppInitializer
    }

    companion object {
        /**
         * Adds the app's interceptors to the shared OkHttp builder and returns it.
         */
        @JvmStatic
        fun createHttpClientBuilder(appComponent: AppComponent): OkHttpClient.Builder {
            val networkSettingsModel = appComponent.networkSettingsModelProvider.get() as NetworkSettingsModel
            val httpClientBuilder = appComponent.okHttpClientBuilderProvider.get() as OkHttpClient.Builder
            val formKeyInterceptor = FormKeyInterceptor(networkSettingsModel)
            // OkHttp returns the builder's own mutable list here, so these adds change the builder
            // itself. Interceptors run in the order they were added: form key, then user agent,
            // then language header.
            val interceptors = httpClientBuilder.interceptors()
            interceptors.add(formKeyInterceptor)
            interceptors.add(UserAgentInterceptor())
            interceptors.add(LanguageHeaderInterceptor())
            return httpClientBuilder
        }
    }
}
