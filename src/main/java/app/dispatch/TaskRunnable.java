/*
 * Defines a single Runnable that stores an integer action code and two untyped operands, target
 * and subject, and on run switches on the code to one of many unrelated deferred jobs. These
 * include showing an overflow popup, steps of activity recreation, finishing queued tasks, stages
 * of a work runner, billing timeouts and failures, sign-in and connection-error handling, and
 * measurement-service bookkeeping. Each branch casts target and subject to the types it expects,
 * so a code paired with the wrong operands fails with ClassCastException only when run. Instances
 * share no state; every effect goes through the objects passed in.
 */
package app.dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import account.AccountHandle;
import account.AccountResolution;
import account.ErrorMessages;
import api.ApiClientBuilder;
import apiclient.ApiConnection;
import apiclient.ApiErrorHolder;
import apiclient.ErrorResolver;
import apiclient.FragmentHost;
import apiclient.PackageAddedReceiver;
import apiclient.SignInCoordinator;
import availability.ApiAvailability;
import availability.ConnectionStatus;
import availability.PlayServicesCheck;
import billing.BillingConnection;
import billing.BillingEvents;
import billing.BillingOutcome;
import billing.results.BillingResponses;
import billing.results.BillingResultDispatcher;
import checks.Checks;
import concurrent.PendingResult;
import constraints.WorkQueueTask;
import app.net.ForegroundUpdater;
import app.net.ForegroundWorkTask;
import futures.Cancellation;
import futures.SettableResult;
import keys.WorkKeys;
import app.misc.AppIdentity;
import app.misc.AppMeasurementCore;
import app.misc.ConfigStore;
import app.misc.ConsentPolicy;
import app.misc.ConsentSettings;
import app.misc.ConsentType;
import app.misc.DebugStore;
import app.misc.EventCallbacks;
import measurement.EventDispatcher;
import app.misc.EventParams;
import app.misc.EventRecord;
import app.misc.EventStore;
import app.misc.FeatureFlags;
import measurement.LoginViewModel;
import measurement.MeasurementComponent;
import app.misc.MeasurementConfig;
import app.misc.MeasurementHolder;
import app.misc.MeasurementLogger;
import app.misc.MeasurementManager2;
import measurement.MeasurementService;
import app.misc.MetadataStore;
import app.misc.PreferenceStore;
import app.misc.ServiceBinder;
import app.misc.ServiceConnection;
import app.misc.ServiceRecord;
import app.misc.ServiceStats;
import app.misc.SessionManager;
import app.misc.SessionState;
import app.misc.UploadScheduler;
import app.misc.UploadTask;
import menu.HostState;
import menu.PopupHelper;
import menu.StateListener;
import model.WorkDefinition;
import receivers.ReceiverCompat;
import recreate.ActivityCallbacks;
import recreate.RecreationHelper;
import results.TaskResultHandler;
import scheduling.DelayedScheduling;
import signin.SignInResult;
import tasks.TaskCallback;
import tasks.TaskQueue;
import tasks.TaskRequest;
import tasks.TaskState;
import transition.ResultHolder;
import transition.ViewVisibility;
import worker.WorkProcessor;
import worker.WorkerRunnerTask;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #action}.
 */
public final class TaskRunnable implements Runnable {
   /**
    * Chooses the branch taken by run; codes 0 to 28 each have their own case and any other value
    * falls to the default branch, which initializes the MeasurementService held in target.
    */
   public final int action;
   /**
    * The meaning of target and subject depends on action; for example, with action 6 target is the
    * TaskRequest and subject is the result to deliver.
    */
   public final Object target;
   public final Object subject;

   /**
    * Always builds action 28, which appends the Runnable in target to the service's pending list
    * and drains it; note that the service goes in subject here.
    */
   public TaskRunnable(MeasurementService subject, Runnable target) {
      this.action = 28;
      this.subject = subject;
      this.target = target;
   }

   /**
    * Takes target before action, while the next constructor takes subject first; both only store
    * the fields, so the caller must put each operand where the chosen action casts it.
    */
   public TaskRunnable(Object target, int action, Object subject) {
      this.action = action;
      this.target = target;
      this.subject = subject;
   }

   public TaskRunnable(Object subject, Object target, int action) {
      this.action = action;
      this.subject = subject;
      this.target = target;
   }

   /**
    * Notifies the host's state listener first, then shows the popup only when the host view is
    * attached to a window (non-null window token). When tryShow fails, the popup is shown forcibly
    * at offset 0,0, but only if it has an anchor. It is recorded as the host's overflow popup only
    * when it was actually shown, and pendingOpen is cleared on every path, including when the view
    * is detached.
    */
   private final void showOverflow() {
      HostState state = ((ViewHost)this.target).hostState;
      if (state != null) {
         StateListener listener = state.listener;
         if (listener != null) {
            listener.onStateChange(state);
         }
      }

      View view = (View)((ViewHost)this.target).hostView;
      if (view != null && view.getWindowToken() != null) {
         PopupHelper popup = (OverflowPopup)this.subject;
         if (!popup.tryShow()) {
            if (popup.anchorView != null) {
               popup.show(0, 0, false, false);
               ((ViewHost)this.target).overflowPopup = (OverflowPopup)this.subject;
            }
         } else {
            ((ViewHost)this.target).overflowPopup = (OverflowPopup)this.subject;
         }
      }

      ((ViewHost)this.target).pendingOpen = null;
   }

   /**
    * Stores target as the activity being recreated on the callbacks object held in subject.
    */
   private final void setRecreatingActivity() {
      ((ActivityCallbacks)this.subject).recreatingActivity = this.target;
   }

   /**
    * Removes the lifecycle callbacks in target from the Application in subject; this has effect
    * only if that same instance was registered earlier.
    */
   private final void unregisterCallbacks() {
      ((Application)this.subject).unregisterActivityLifecycleCallbacks((ActivityCallbacks)this.target);
   }

   /**
    * Calls a reflectively found stop method on subject, passing target and Boolean.FALSE; the
    * variant that also takes a reason string is preferred when it was found.
    */
   private final void performStop() {
      try {
         Method method = RecreationHelper.performStopWithReason;
         if (method != null) {
            method.invoke(this.subject, this.target, Boolean.FALSE, "AppCompat recreation");
         } else {
            // Fallback when the reason-taking variant is null: the older signature without the
            // reason argument is used.
            RecreationHelper.performStop.invoke(this.subject, this.target, Boolean.FALSE);
         }
      } catch (RuntimeException e) {
         // Only a plain "Unable to stop" failure is passed on; other runtime errors are ignored.
         if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
            // Only a RuntimeException of exactly that class whose message starts with "Unable to
            // stop" is rethrown; subclasses and other messages end here silently.
            throw e;
         }
      } catch (Throwable e) {
         // Exceptions thrown inside the invoked method arrive wrapped in
         // InvocationTargetException, which is not a RuntimeException, so they are logged here
         // instead of propagating.
         Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
      }
   }

   private final void applyViewVisibility() {
      // Passes the list held in subject together with 4, which is the value of View.INVISIBLE.
      ViewVisibility.setVisibility((ArrayList)this.subject, 4);
   }

   /**
    * Delivers a request's result to its queue, but only if the request still owns the queue. A
    * cancelled request, or one that is no longer the active task, only clears the queue's
    * cancellingTask slot when it holds that slot, then lets executePending start waiting work. An
    * active request on a queue that is not abandoned clears activeTask and hands the result to the
    * callback. For example, a result for a request that was replaced as activeTask is dropped.
    */
   private final void finishTask() {
      TaskRequest request = (TaskRequest)this.target;
      Object result = this.subject;
      if (request.cancelled.get()) {
         TaskQueue queue = request.queue;
         if (queue.cancellingTask == request) {
            SystemClock.uptimeMillis();
            queue.cancellingTask = null;
            queue.executePending();
         }
      } else {
         TaskQueue queue = request.queue;
         if (queue.activeTask != request) {
            if (queue.cancellingTask == request) {
               SystemClock.uptimeMillis();
               queue.cancellingTask = null;
               queue.executePending();
            }
         } else if (!queue.abandoned) {
            SystemClock.uptimeMillis();
            queue.activeTask = null;
            TaskCallback callback = queue.callback;
            if (callback != null) {
               TaskResultHandler handler = (TaskResultHandler)callback;
               // setValue is used when already on the main looper, and postValue from any other
               // thread.
               if (Looper.myLooper() == Looper.getMainLooper()) {
                  handler.setValue(result);
               } else {
                  handler.postValue(result);
               }
            }
         }
      }

      // The request is marked FINISHED on every path, including the cancelled and dropped ones.
      request.state = TaskState.FINISHED;
   }

   /**
    * Raises the exception and catches it at once so that it can be stored as the failure of the
    * future held in subject.
    */
   private final void failForegroundInfo() {
      try {
         throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
      } catch (Throwable e) {
         ((SettableResult)this.subject).setException(e);
      }
   }

   @Override
   public final void run() {
      // Filled only by case 11 when a running or enqueued worker is found; every other case leaves
      // it null.
      WorkDefinition spec = null;
      switch (this.action) {
         case 0:
            this.showOverflow();
            return;
         case 1:
            this.setRecreatingActivity();
            return;
         case 2:
            this.unregisterCallbacks();
            return;
         case 3:
            this.performStop();
            return;
         case 4:
            this.applyViewVisibility();
            return;
         case 5:
            ((ResultHolder)this.subject).complete();
            return;
         case 6:
            this.finishTask();
            return;
         case 7:
            this.failForegroundInfo();
            return;
         case 8:
            // Skips everything when the runner's result future already holds a Cancellation.
            // Otherwise it blocks on the subject's get, then starts the worker and lets the result
            // future follow the worker's own future. Any throwable, including one from the wait,
            // becomes the result future's exception.
            if (!(((WorkerRunnerTask)this.target).resultFuture.value instanceof Cancellation)) {
               try {
                  ((PendingResult)this.subject).get();
                  androidx.work.w_2.e().a(WorkerRunnerTask.TAG, "Starting work for " + ((WorkerRunnerTask)this.target).workSpec.workerClassName);
                  WorkerRunnerTask task = (WorkerRunnerTask)this.target;
                  task.resultFuture.setFuture(task.worker.startWork());
               } catch (Throwable e) {
                  ((WorkerRunnerTask)this.target).resultFuture.setException(e);
               }
            }
            return;
         case 9:
            try {
               // Waits for the worker's outcome; a null result is only logged as a failure, so the
               // task's result field keeps its previous value.
               androidx.work.u_2 result = (androidx.work.u_2)((WorkerRunnerTask)this.target).resultFuture.get();
               if (result == null) {
                  androidx.work.w_2.e().c(WorkerRunnerTask.TAG, ((WorkerRunnerTask)this.target).workSpec.workerClassName + " returned a null result. Treating it as a failure.");
               } else {
                  androidx.work.w_2.e().a(WorkerRunnerTask.TAG, ((WorkerRunnerTask)this.target).workSpec.workerClassName + " returned a " + result + ".");
                  ((WorkerRunnerTask)this.target).result = result;
               }
            } catch (CancellationException e) {
               androidx.work.w_2 logger = androidx.work.w_2.e();
               String tag = WorkerRunnerTask.TAG;
               // Here subject is a description string for the work, used only in the log messages.
               String message = (String)this.subject + " was cancelled";
               // The info line is written only when logger.a is at most 4, the value of Log.INFO.
               if (logger.a <= 4) {
                  Log.i(tag, message, e);
               }
            } catch (InterruptedException | ExecutionException e) {
               // Interruption and execution failures are logged with the exception; in every
               // outcome the finally block still calls onWorkFinished.
               androidx.work.w_2.e().d(WorkerRunnerTask.TAG, (String)this.subject + " failed because it threw an exception/error", e);
            } finally {
               ((WorkerRunnerTask)this.target).onWorkFinished();
            }
            return;
         case 10:
            // Logs the work id, then hands the WorkDefinition in subject to the target's
            // scheduler.
            androidx.work.w_2.e().a(DelayedScheduling.TAG, "Scheduling work " + ((WorkDefinition)this.subject).id);
            ((DelayedScheduling)this.target).scheduler.schedule((WorkDefinition)this.subject);
            return;
         case 11: {
            // Looks up the worker for the id in subject, first among started workers and then
            // among enqueued ones, while holding the processor lock. The spec is copied out before
            // that lock is released, so the processor lock and the task lock are never held at the
            // same time.
            WorkProcessor processor = ((WorkQueueTask)this.target).workManager.processor;
            String workId = (String)this.subject;
            synchronized (processor.lock) {
               WorkerRunnerTask task = (WorkerRunnerTask)processor.startedWorkers.get(workId);
               if (task == null) {
                  task = (WorkerRunnerTask)processor.enqueuedWorkers.get(workId);
               }

               if (task != null) {
                  spec = task.getWorkSpec();
               }
            }

            // Only specs with constraints are tracked. Each one is keyed by WorkKeys, added to the
            // constrained list, and then the whole list is passed to the tracker, which replaces
            // its previous set.
            if (spec != null && spec.hasConstraints()) {
               synchronized (((WorkQueueTask)this.target).lock) {
                  ((WorkQueueTask)this.target).trackedSpecs.put(WorkKeys.keyFor(spec), spec);
                  ((WorkQueueTask)this.target).constrainedSpecs.add(spec);
                  ((WorkQueueTask)this.target).constraintTracker.replace(((WorkQueueTask)this.target).constrainedSpecs);
               }
            }
            return;
         }
         case 12:
            // Like case 8, this does nothing when the target's future is already cancelled; every
            // failure below is caught and set on that future.
            if (!(((ForegroundWorkTask)this.target).future.value instanceof Cancellation)) {
               try {
                  androidx.work.m_2 foregroundInfo = (androidx.work.m_2)((SettableResult)this.subject).get();
                  // A worker marked important must supply foreground info; a null value throws
                  // here and is turned into the future's exception.
                  if (foregroundInfo == null) {
                     String message = "Worker was marked important (" + ((ForegroundWorkTask)this.target).workSpec.workerClassName
                           + ") but did not provide ForegroundInfo";
                     throw new IllegalStateException(message);
                  }

                  androidx.work.w_2.e().a(ForegroundWorkTask.TAG, "Updating notification for " + ((ForegroundWorkTask)this.target).workSpec.workerClassName);
                  ForegroundWorkTask task = (ForegroundWorkTask)this.target;
                  SettableResult future = task.future;
                  androidx.work.n_2 updater = task.foregroundUpdater;
                  Context context = task.context;
                  UUID id = task.worker.workerParams.id;
                  ForegroundUpdater foregroundUpdater = (ForegroundUpdater)updater;
                  // The notification update runs on the updater's task executor, and the task's
                  // future follows updateFuture, so it completes only when the update completes.
                  SettableResult updateFuture = new SettableResult();
                  androidx.core.view.o1_2 update = new androidx.core.view.o1_2(foregroundUpdater, updateFuture, id, foregroundInfo, context, 1);
                  foregroundUpdater.taskExecutor.execute(update);
                  future.setFuture(updateFuture);
               } catch (Throwable e) {
                  ((ForegroundWorkTask)this.target).future.setException(e);
               }
            }
            return;
         case 13: {
            // Reports an error on the purchases callback: it logs a billing event built with
            // ERROR_RESULT, then completes the purchases using the same outcome.
            BillingConnection connection = (BillingConnection)this.subject;
            BillingResultDispatcher dispatcher = (BillingResultDispatcher)this.target;
            BillingOutcome outcome = BillingResponses.ERROR_RESULT;
            connection.log(BillingEvents.create(24, 9, outcome));
            dispatcher.completePurchases(outcome, com.google.android.gms.internal.play_billing.f_2.y());
            return;
         }
         case 14: {
            // Same as case 13 but for product details: the event is built with a different second
            // argument, and completion gets an empty list.
            BillingConnection connection = (BillingConnection)this.subject;
            BillingResultDispatcher dispatcher = (BillingResultDispatcher)this.target;
            BillingOutcome outcome = BillingResponses.ERROR_RESULT;
            connection.log(BillingEvents.create(24, 7, outcome));
            dispatcher.completeProductDetails(outcome, new ArrayList<>());
            return;
         }
         case 15: {
            BillingConnection connection = (BillingConnection)this.subject;
            BillingOutcome outcome = (BillingOutcome)this.target;
            // The outcome is forwarded with a null second argument when a listener is registered;
            // otherwise only an error line is logged.
            if (connection.broadcastManager.listener != null) {
               connection.broadcastManager.listener.onUpdated(outcome, null);
            } else {
               com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "No valid listener is set in BroadcastManager");
            }
            return;
         }
         case 16: {
            // Acts as a timeout watchdog. If the future in subject has neither finished nor been
            // cancelled, it is cancelled with interruption allowed, the cancellation is logged,
            // and the optional Runnable in target runs. If the future has already completed,
            // nothing happens.
            Future future = (Future)this.subject;
            if (!future.isDone() && !future.isCancelled()) {
               Runnable onTimeout = (Runnable)this.target;
               future.cancel(true);
               com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Async task is taking too long, cancel it!");
               if (onTimeout != null) {
                  onTimeout.run();
               }
            }
            return;
         }
         case 17: {
            SignInCoordinator coordinator = (SignInCoordinator)this.target;
            SignInResult response = (SignInResult)this.subject;
            ApiClientBuilder defaultBuilder = SignInCoordinator.DEFAULT_BUILDER;
            ConnectionStatus status = response.getConnectionStatus();
            // An error code of 0 means sign-in succeeded; any other status is passed straight to
            // onSignInFailed.
            if (status.errorCode == 0) {
               AccountResolution resolution = response.getAccountResolution();
               Checks.checkNotNull(resolution);
               ConnectionStatus resolveStatus = resolution.getConnectionStatus();
               // Sign-in can succeed while resolving the account fails; that case reports the
               // resolve status and disconnects before returning early.
               if (resolveStatus.errorCode != 0) {
                  String description = String.valueOf(resolveStatus);
                  Exception exception = new Exception();
                  Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description), exception);
                  coordinator.connection.onSignInFailed(resolveStatus);
                  coordinator.client.disconnect();
                  return;
               }

               ApiConnection connection = coordinator.connection;
               AccountHandle accountHandle = resolution.getAccountHandle();
               Set scopes;
               // Both an account handle and the coordinator's scopes are required. They are stored
               // on the connection, and the remote service is requested right away only if the
               // connection is already connected; otherwise the stored values are all that changes
               // here.
               if (accountHandle != null && (scopes = coordinator.scopes) != null) {
                  connection.accountHandle = accountHandle;
                  connection.scopes = scopes;
                  if (connection.connected) {
                     connection.client.getRemoteService(accountHandle, scopes);
                  }
               } else {
                  Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                  // A missing handle or missing scopes is reported as a failure with a new
                  // ConnectionStatus(4).
                  connection.onSignInFailed(new ConnectionStatus(4));
               }
            } else {
               coordinator.connection.onSignInFailed(status);
            }

            // The sign-in client is disconnected on every path, including the early return above.
            coordinator.client.disconnect();
            return;
         }
         case 18:
            // Does nothing unless the resolver has been started.
            if (((ErrorResolver)this.target).started) {
               ConnectionStatus status = ((ApiErrorHolder)this.subject).result;
               // When the status carries a PendingIntent, it is launched through GoogleApiActivity
               // with the failing client id, notify_manager set to false and request code 1.
               if (status.hasResolution()) {
                  LifecycleCallback callback = (ErrorResolver)this.target;
                  FragmentHost host = callback.a;
                  Activity activity = callback.a();
                  PendingIntent resolution = status.resolution;
                  Checks.checkNotNull(resolution);
                  int clientId = ((ApiErrorHolder)this.subject).clientId;
                  int activityValue = GoogleApiActivity.b;
                  Intent intent = new Intent(activity, GoogleApiActivity.class);
                  intent.putExtra("pending_intent", resolution);
                  intent.putExtra("failing_client_id", clientId);
                  intent.putExtra("notify_manager", false);
                  host.startActivityForResult(intent, 1);
               } else {
                  ErrorResolver resolver = (ErrorResolver)this.target;
                  Activity activity = resolver.a();
                  int errorCode = status.errorCode;
                  // Otherwise, if availability can build a resolution intent for the error code,
                  // the standard error dialog is shown with the resolver as listener.
                  if (resolver.availability.getErrorResolutionIntent(errorCode, activity, null) != null) {
                     ErrorResolver current = (ErrorResolver)this.target;
                     Activity currentActivity = current.a();
                     FragmentHost host = current.a;
                     int code = status.errorCode;
                     ErrorResolver listener = (ErrorResolver)this.target;
                     current.availability.showErrorDialog(currentActivity, host, code, listener);
                  } else if (status.errorCode == 18) {
                     ErrorResolver current = (ErrorResolver)this.target;
                     Activity currentActivity = current.a();
                     ProgressBar bar = new ProgressBar(currentActivity, null, android.R.attr.progressBarStyleLarge);
                     bar.setIndeterminate(true);
                     bar.setVisibility(0);
                     AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                     builder.setView(bar);
                     builder.setMessage(ErrorMessages.getMessage(currentActivity, 18));
                     builder.setPositiveButton("", null);
                     AlertDialog dialog = builder.create();
                     ApiAvailability.showDialog(currentActivity, dialog, "GooglePlayServicesUpdatingDialog", current);
                     ErrorResolver owner = (ErrorResolver)this.target;
                     Context applicationContext = owner.a().getApplicationContext();
                     d5_2 updateCallback = new d5_2(this, dialog);
                     IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                     filter.addDataScheme("package");
                     PackageAddedReceiver receiver = new PackageAddedReceiver(updateCallback);
                     ReceiverCompat.register(applicationContext, receiver, filter);
                     receiver.setContext(applicationContext);
                     // Not updating any more: finish at once and drop the receiver.
                     if (!PlayServicesCheck.isUpdating(applicationContext)) {
                        updateCallback.c0();
                        receiver.unregister();
                     }
                  } else {
                     // With no way to resolve the error, the pending failure is cleared and the
                     // failure is reported with the client id.
                     ErrorResolver current = (ErrorResolver)this.target;
                     int clientId = ((ApiErrorHolder)this.subject).clientId;
                     current.pendingFailure.set(null);
                     current.resultHandler.onResolutionFailed(status, clientId);
                  }
               }
            }
            return;
         case 19:
            ((MeasurementHolder)this.target).service.checkReady();
            // A null property value removes the event and a non-null value adds it. Both paths
            // require a non-null appId and silently skip apps that have no stored record.
            if (((EventParams)this.subject).property.getValue() == null) {
               MeasurementService service = ((MeasurementHolder)this.target).service;
               EventParams params = (EventParams)this.subject;
               String appId = params.appId;
               Checks.checkNotNull(appId);
               ServiceRecord record = service.findRecord(appId);
               if (record != null) {
                  service.removeEvent(params, record);
               }
            } else {
               MeasurementService service = ((MeasurementHolder)this.target).service;
               EventParams params = (EventParams)this.subject;
               String appId = params.appId;
               Checks.checkNotNull(appId);
               ServiceRecord record = service.findRecord(appId);
               if (record != null) {
                  service.addEvent(params, record);
               }
            }
            return;
         case 20: {
            MeasurementManager2 manager = (MeasurementManager2)this.subject;
            List events = (List)this.target;
            manager.checkOnWorkerThread();
            // Runs only on API level 30 and above; on older versions the events are ignored.
            if (Build.VERSION.SDK_INT >= 30) {
               SparseArray timestamps = manager.getPreferences().getTriggerTimestamps();
               for (EventRecord record : (List<EventRecord>)events) {
                  // Skips a record whose key already has a stored trigger timestamp at or after
                  // its own. For example, with 500 stored for key 3, a record for key 3 at 400 is
                  // skipped, while one at 600 is queued.
                  if (timestamps.contains(record.key) && (Long)timestamps.get(record.key) >= record.timestamp) {
                     continue;
                  }

                  manager.getPendingTriggers().add(record);
               }

               // Runs even when every record was skipped.
               manager.processTriggers();
            }
            return;
         }
         case 21: {
            SessionManager session = (MeasurementManager2)this.subject;
            String newValue = (String)this.target;
            AppMeasurementCore core = session.core;
            SessionState state = core.getSessionState();
            String oldValue = state.storedId;
            // Invalidates the session only when an earlier id existed and differs from the new
            // one. Setting the first id (earlier value null), or setting the same id again, stores
            // it without invalidating.
            boolean changed = oldValue != null && !oldValue.equals(newValue);
            state.storedId = newValue;
            if (changed) {
               core.getSessionState().invalidate();
            }
            return;
         }
         case 22: {
            SessionManager session = ((MeasurementManager2)this.target).getSessionManager();
            Long sessionId;
            // A session id is reported only when analytics storage consent is granted, the session
            // has not expired at the current time, and the stored id is non-zero; otherwise the
            // value is null.
            if (!session.getPreferences().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
               session.getLogger().debug.log("Analytics storage consent denied; will not get session id");
               sessionId = null;
            } else {
               PreferenceStore preferences = session.getPreferences();
               if (!preferences.isSessionExpired(System.currentTimeMillis()) && session.getPreferences().sessionId.get() != 0L) {
                  sessionId = session.getPreferences().sessionId.get();
               } else {
                  sessionId = null;
               }
            }

            if (sessionId != null) {
               LoginViewModel utils = ((MeasurementManager2)this.target).core.utils;
               AppMeasurementCore.ensureUtils(utils);
               utils.deliverLong((com.google.android.gms.internal.measurement.v0_2)this.subject, sessionId);
            } else {
               // With no session id, null is handed to the subject, and a RemoteException from
               // that call is logged instead of thrown.
               try {
                  ((com.google.android.gms.internal.measurement.v0_2)this.subject).h(null);
               } catch (RemoteException e) {
                  MeasurementLogger logger = ((MeasurementManager2)this.target).core.logger;
                  AppMeasurementCore.ensureLogger(logger);
                  logger.error.logWith("getSessionId failed with exception", e);
               }
            }
            return;
         }
         case 23:
            ((MeasurementManager2)this.target).updateEnabled((Boolean)this.subject, true);
            return;
         case 24: {
            PreferenceStore preferences = ((MeasurementManager2)this.target).getPreferences();
            ConsentSettings proposed = (ConsentSettings)this.subject;
            preferences.checkOnWorkerThread();
            preferences.checkOnWorkerThread();
            // Reads the stored DMA consent settings; the proposed ones replace them only if their
            // source may override the stored source.
            ConsentSettings current = ConsentSettings.parse(preferences.getPrefs().getString("dma_consent_settings", null));
            if (ConsentPolicy.canOverride(proposed.source, current.source)) {
               SharedPreferences.Editor editor = preferences.getPrefs().edit();
               editor.putString("dma_consent_settings", proposed.serialized);
               editor.apply();
               MeasurementLogger logger = ((MeasurementManager2)this.target).getLogger();
               ConsentSettings consent = (ConsentSettings)this.subject;
               logger.verbose.logWith("Setting DMA consent. consent", consent);
               if (((MeasurementManager2)this.target).core.config.isEnabled(null, FeatureFlags.DMA_CONSENT)) {
                  UploadScheduler scheduler = ((MeasurementManager2)this.target).core.getUploadScheduler();
                  scheduler.checkOnWorkerThread();
                  scheduler.checkInitialized();
                  // When the DMA consent flag is on and the scheduler is local, or the remote
                  // service version is at least 241200, an upload task is queued and the method
                  // returns. Every other case falls through to updateConsent(false).
                  if (!scheduler.isRemoteService() || scheduler.getUtilities().getServiceVersion() >= 241200) {
                     UploadScheduler uploadScheduler = ((MeasurementManager2)this.target).core.getUploadScheduler();
                     uploadScheduler.checkOnWorkerThread();
                     uploadScheduler.checkInitialized();
                     uploadScheduler.enqueue(new UploadTask(uploadScheduler, 1));
                     return;
                  }
               }

               ((MeasurementManager2)this.target).core.getUploadScheduler().updateConsent(false);
            } else {
               MeasurementLogger logger = ((MeasurementManager2)this.target).getLogger();
               Integer source = ((ConsentSettings)this.subject).source;
               // The stored settings stay as they were, and only the rejected source is logged.
               logger.info.logWith("Lower precedence consent source ignored, proposed source", source);
            }
            return;
         }
         case 25: {
            MeasurementManager2 manager = ((AppMeasurementDynamiteService)this.target).b.measurementManager;
            AppMeasurementCore.ensureManager(manager);
            com.google.android.gms.internal.measurement.b_2 interceptor = (com.google.android.gms.internal.measurement.b_2)this.subject;
            manager.checkOnWorkerThread();
            manager.checkInitialized();
            // A null interceptor always clears the field. Re-setting the same instance is allowed,
            // and a different instance passes checkState only while no interceptor is installed
            // yet.
            if (interceptor != null) {
               com.google.android.gms.internal.measurement.b_2 existing = manager.eventInterceptor;
               if (interceptor != existing) {
                  Checks.checkState("EventInterceptor already set.", existing == null);
               }
            }

            manager.eventInterceptor = interceptor;
            return;
         }
         case 26: {
            UploadScheduler scheduler = ((ServiceConnection)this.target).scheduler;
            ComponentName name = (ComponentName)this.subject;
            scheduler.checkOnWorkerThread();
            // Runs only if a service was bound, so a repeated disconnect is ignored.
            if (scheduler.service != null) {
               scheduler.service = null;
               scheduler.getLogger().verbose.logWith("Disconnected from device MeasurementService", name);
               scheduler.checkOnWorkerThread();
               scheduler.handleDisconnect();
            }
            return;
         }
         case 27:
            // Holds the connection's monitor while clearing the connecting flag, so the flag and
            // the connected check change together.
            synchronized ((ServiceConnection)this.target) {
               ((ServiceConnection)this.target).connecting = false;
               // A binder that arrives when the scheduler is already connected is not installed.
               if (!((ServiceConnection)this.target).scheduler.isConnected()) {
                  ((ServiceConnection)this.target).scheduler.getLogger().verbose.log("Connected to service");
                  UploadScheduler scheduler = ((ServiceConnection)this.target).scheduler;
                  ServiceBinder binder = (ServiceBinder)this.subject;
                  scheduler.checkOnWorkerThread();
                  Checks.checkNotNull(binder);
                  // The service must be assigned before sendQueuedCalls, because the queued calls
                  // go out through it.
                  scheduler.service = binder;
                  scheduler.onServiceConnected();
                  scheduler.sendQueuedCalls();
               }
            }
            return;
         case 28: {
            ((MeasurementService)this.subject).checkReady();
            MeasurementService service = (MeasurementService)this.subject;
            Runnable task = (Runnable)this.target;
            service.getScheduler().checkOnWorkerThread();
            // The pending list is created lazily on first use; each call appends the task in
            // target and then drains the list.
            if (service.pendingTasks == null) {
               service.pendingTasks = new ArrayList<Runnable>();
            }

            service.pendingTasks.add(task);
            ((MeasurementService)this.subject).drainPendingTasks();
            return;
         }
         default: {
            // Initializes the measurement service in target in a fixed order. Each component is
            // built and initialized before it is assigned to the service, and the app identity
            // must be set on the config before the dispatcher is created.
            MeasurementService service = (MeasurementService)this.target;
            service.getScheduler().checkOnWorkerThread();
            service.eventCallbacks = new EventCallbacks(service);
            EventStore store = new EventStore(service);
            store.initialize();
            service.eventStore = store;
            MeasurementConfig config = service.getConfig();
            AppIdentity identity = service.appIdentity;
            Checks.checkNotNull(identity);
            config.appIdentity = identity;
            EventDispatcher dispatcher = new EventDispatcher(service);
            dispatcher.initialize();
            service.eventDispatcher = dispatcher;
            MeasurementComponent component = new MeasurementComponent(service);
            component.initialize();
            service.measurementComponent = component;
            MetadataStore metadataStore = new MetadataStore(service);
            metadataStore.initialize();
            service.metadataStore = metadataStore;
            ConfigStore configStore = new ConfigStore(service);
            configStore.initialize();
            service.configStore = configStore;
            service.debugStore = new DebugStore(service);
            // A mismatch between initialized and expected component counts is only logged;
            // initialization still proceeds and the service is marked initialized.
            if (service.initializedCount != service.componentCount) {
               MeasurementLogger logger = service.getLogger();
               Integer initialized = service.initializedCount;
               Integer expected = service.componentCount;
               logger.error.logPair(initialized, expected, "Not all upload components initialized");
            }

            service.initialized = true;
            MeasurementService current = (MeasurementService)this.target;
            current.getScheduler().checkOnWorkerThread();
            EventStore currentStore = current.eventStore;
            MeasurementService.ensureRegistered(currentStore);
            currentStore.prepareStore();
            // The install time is recorded only when it is still zero, so later runs keep the
            // first value.
            if (current.eventDispatcher.installTime.get() == 0L) {
               ServiceStats installTime = current.eventDispatcher.installTime;
               installTime.set(System.currentTimeMillis());
            }

            // Work is scheduled only after the store is prepared and the install time is set.
            current.scheduleWork();
         }
      }
   }
}
