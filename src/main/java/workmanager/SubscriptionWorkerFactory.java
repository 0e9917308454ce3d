/*
 * Creates workers for WorkManager by looking up a provider registered under the requested worker
 * class name. An unregistered name returns null, which lets WorkManager fall back to its other
 * factories. Any registered name produces a RecordSubscriptionWorker, whichever name matched. Its
 * repository and logging model are fetched through the provider's component on each call.
 */
package workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.common.collect.a2_2;
import com.oblelia.SubscriptionComponent;
import com.oblelia.ServiceProvider;
import com.oblelia.data.repository.SubscriptionRepository;
import com.oblelia.data.model.logging.LoggingEventModel;
import com.oblelia.workmanager.worker.RecordSubscriptionWorker;

import provider.WorkerProvider;

import java.util.Map;

public final class SubscriptionWorkerFactory extends WorkerFactory {
    public final Map workerProviders;

    /**
     * The argument is kept as a Map keyed by worker class name.
     */
    public SubscriptionWorkerFactory(a2_2 workerProviders) {
        this.workerProviders = workerProviders;
    }

    @Override // androidx.work.WorkerFactory
    public ListenableWorker createWorker(
            Context appContext,
            String workerClassName,
            WorkerParameters workerParameters
    ) {
        WorkerProvider workerProvider =
                (WorkerProvider) this.workerProviders.get(workerClassName);

        if (workerProvider == null) {
            return null;
        }

        // The provider's result is cast to SubscriptionComponent. Any other type throws
        // ClassCastException instead of returning null.
        SubscriptionComponent component =
                (SubscriptionComponent) workerProvider.get();

        ServiceProvider provider = component.serviceProvider;
        // The dependencies are obtained freshly through get() for each worker, so nothing here
        // caches them between createWorker calls.
        return new RecordSubscriptionWorker(appContext, workerParameters,
                (SubscriptionRepository) provider.component.subscriptionRepository.get(),
                (LoggingEventModel) provider.component.loggingEventModel.get());
    }
}
