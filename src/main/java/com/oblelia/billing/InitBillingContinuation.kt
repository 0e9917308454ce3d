/*
 * Builds the manager's billing client once billing is enabled, connects it to the Play Store
 * billing service and reports each outcome through manager.onBillingSetupFinished. A client is
 * built only when the manager has none, stored on the manager and then checked by connection
 * state. A ready client reports success, a connecting or closed client reports an error, and any
 * other state starts a bind. Each bind failure resets the state to 0, logs a failure event and
 * reports billing as unavailable.
 */
package com.oblelia.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import billing.results.BillingClientBuilder
import billing.results.BillingClientImpl
import billing.results.BillingResponses
import billing.results.BillingResultFactory
import billing.results.BillingServiceConnection

import concurrent.CacheUtils

import com.oblelia.data.model.logging.AppLogger

import kotlinx.coroutines.n0_2

import logging.logError
import logging.logInfo

internal class InitBillingContinuation(
    private val manager: GoogleBillingManager,
    private val context: Context
) {
    /**
     * A false flag means billing is not to be set up, so the call does nothing and reports no
     * result.
     */
    operator fun invoke(enableResult: Boolean) {
        if (!enableResult) return

        // When the manager already has a client, the whole body is skipped, so no setup result is
        // reported and no second client is built.
        if (manager.billingClient == null) {
            val builder = BillingClientBuilder()
            builder.pendingPurchasesEnabled = true
            builder.alternativesEnabled = false
            if (context == null) {
                throw IllegalArgumentException("Please provide a valid Context.")
            }
            if (manager == null) {
                throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            }
            val newClient = BillingClientImpl(builder, context, manager)
            // Replace the client's internal executor with a coroutine dispatcher backed one.
            try {
                val field = BillingClientImpl::class.java.getDeclaredField("v")
                field.isAccessible = true
                field.set(newClient, CacheUtils.asExecutorService(n0_2.a))
            } catch (e: Exception) {
                AppLogger.logError(
                    "GoogleBilling",
                    "Exception when trying to overwrite billing client ExecutorService ",
                    e
                )
            }
            // The client is stored before connecting, so even a failed connection leaves it set
            // and a later call skips building a new one.
            manager.billingClient = newClient
            AppLogger.logInfo("GoogleBilling", "Initializing GoogleBilling...")
            val billingClient = manager.billingClient
            if (billingClient != null) {
                val client = billingClient as BillingClientImpl
                // Each branch from here ends in one onBillingSetupFinished call, except a
                // successful bind, which only logs.
                if (client.isReady()) {
                    com.google.android.gms.internal.play_billing.s_2.d(
                        "BillingClient",
                        "Service connection is valid. No need to re-initialize."
                    )
                    client.logSuccessEvent(BillingResultFactory.successEvent(6))
                    manager.onBillingSetupFinished(BillingResponses.ok)
                    return
                }

                // By their log messages, 1 is connecting and 3 is closed; any other value falls
                // through to a fresh connection attempt.
                val state = client.state
                if (state == 1) {
                    com.google.android.gms.internal.play_billing.s_2.e(
                        "BillingClient",
                        "Client is already in the process of connecting to billing service."
                    )
                    client.logBillingEvent(BillingResultFactory.failureEvent(37, 6, BillingResponses.alreadyConnecting))
                    manager.onBillingSetupFinished(BillingResponses.alreadyConnecting)
                    return
                } else {
                    if (state == 3) {
                        com.google.android.gms.internal.play_billing.s_2.e(
                            "BillingClient",
                            "Client was already closed and can't be reused. Please create another instance."
                        )
                        client.logBillingEvent(BillingResultFactory.failureEvent(38, 6, BillingResponses.serviceDisconnected))
                        manager.onBillingSetupFinished(BillingResponses.serviceDisconnected)
                        return
                    } else {
                        // State is set to 1 before binding, and every failure path below sets it
                        // back to 0, so a failed bind never leaves the client marked as
                        // connecting.
                        client.state = 1
                        com.google.android.gms.internal.play_billing.s_2.d(
                            "BillingClient",
                            "Starting in-app billing setup."
                        )
                        // The connection object is created first because bindService below needs
                        // it as the callback receiver.
                        client.serviceConnection = BillingServiceConnection(
                            client,
                            manager
                        )

                        // Setting the package limits resolution to the Play Store app's billing
                        // service.
                        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND").apply {
                            setPackage("com.android.vending")
                        }

                        // Only the first resolved service is inspected below; a null or empty
                        // result fails setup.
                        val resolvedServices = client.context.packageManager.queryIntentServices(
                            intent,
                            0
                        )
                        if (resolvedServices != null && !resolvedServices.isEmpty()) {
                            val serviceInfo = resolvedServices[0].serviceInfo
                            if (serviceInfo != null) {
                                val packageName = serviceInfo.packageName
                                val className = serviceInfo.name
                                // The service must belong to com.android.vending and have a class
                                // name; otherwise the invalid Play Store path below runs.
                                if ("com.android.vending" == packageName && className != null) {
                                    val componentName =
                                        ComponentName(
                                            packageName,
                                            className
                                        )
                                    // Android requires explicit intents for bindService, so the
                                    // copy keeps the action and package and adds the resolved
                                    // component.
                                    val serviceIntent =
                                        Intent(intent).apply { component = componentName }
                                    // The library version travels as an extra so the billing
                                    // service receives it with the bind request.
                                    serviceIntent.putExtra(
                                        "playBillingLibraryVersion",
                                        client.playBillingLibraryVersion
                                    )
                                    // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service
                                    // if needed; a false return means the system refused the bind.
                                    if (client.context.bindService(
                                            serviceIntent,
                                            client.serviceConnection,
                                            1
                                        )
                                    ) {
                                        // This branch ends without calling onBillingSetupFinished.
                                        com.google.android.gms.internal.play_billing.s_2.d(
                                            "BillingClient",
                                            "Service was bonded successfully."
                                        )
                                    } else {
                                        com.google.android.gms.internal.play_billing.s_2.e(
                                            "BillingClient",
                                            "Connection to Billing service is blocked."
                                        )
                                        // Each failure path logs its own response code with the
                                        // same 6 and billingUnavailable, so logs tell the paths
                                        // apart while the manager sees one result.
                                        val responseCode = 39
                                        client.state =
                                            0
                                        com.google.android.gms.internal.play_billing.s_2.d(
                                            "BillingClient",
                                            "Billing service unavailable on device."
                                        )
                                        client.logBillingEvent(
                                            BillingResultFactory.failureEvent(
                                                responseCode,
                                                6,
                                                BillingResponses.billingUnavailable
                                            )
                                        )
                                        manager.onBillingSetupFinished(BillingResponses.billingUnavailable)
                                        return
                                    }
                                } else {
                                    // Reached when the resolved service is from another package or
                                    // has no class name.
                                    com.google.android.gms.internal.play_billing.s_2.e(
                                        "BillingClient",
                                        "The device doesn't have valid Play Store."
                                    )
                                    val responseCode = 40
                                    client.state = 0
                                    com.google.android.gms.internal.play_billing.s_2.d(
                                        "BillingClient",
                                        "Billing service unavailable on device."
                                    )
                                    client.logBillingEvent(BillingResultFactory.failureEvent(responseCode, 6, BillingResponses.billingUnavailable))

                                    manager.onBillingSetupFinished(BillingResponses.billingUnavailable)

                                    return

                                }
                            } else {
                                // Reached when the first resolved entry has no serviceInfo; this
                                // path falls through to the method end instead of returning, with
                                // the same effect.
                                client.state = 0
                                com.google.android.gms.internal.play_billing.s_2.d(
                                    "BillingClient",
                                    "Billing service unavailable on device."
                                )
                                client.logBillingEvent(BillingResultFactory.failureEvent(1, 6, BillingResponses.billingUnavailable))
                                manager.onBillingSetupFinished(BillingResponses.billingUnavailable)
                            }
                        } else {
                            // Reached when no billing service resolves, for example on a device
                            // without the Play Store app installed.
                            client.state = 0
                            com.google.android.gms.internal.play_billing.s_2.d(
                                "BillingClient",
                                "Billing service unavailable on device."
                            )
                            client.logBillingEvent(BillingResultFactory.failureEvent(41, 6, BillingResponses.billingUnavailable))
                            manager.onBillingSetupFinished(BillingResponses.billingUnavailable)
                        }
                    }
                }
            }
        }
    }
}
