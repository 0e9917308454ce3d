package com.oblelia

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.oblelia.data.model.logging.LoggingEventModel
import com.oblelia.data.repository.SubscriptionRepository
import com.oblelia.workmanager.worker.RecordSubscriptionWorker

/**
 * The app's worker factory: builds [RecordSubscriptionWorker] from the component's providers;
 * null for any other worker, which WorkManager then builds itself.
 */
class ServiceFactory(private val provider: ServiceProvider) {
    fun create(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        if (workerClassName == RecordSubscriptionWorker::class.java.name) {
            RecordSubscriptionWorker(
                appContext,
                workerParameters,
                provider.component.subscriptionRepositoryProvider.get() as SubscriptionRepository,
                provider.component.loggingEventModelProvider.get() as LoggingEventModel,
            )
        } else {
            null
        }
}
