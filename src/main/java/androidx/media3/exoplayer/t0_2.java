/*
 * Defers one of several unrelated callbacks as a Runnable: the integer kind picks a branch of
 * run(), which casts the three stored objects to that branch's types and passes them on. The
 * branches refresh a playback queue tracker, report data or errors to an event collector, send
 * analytics events with codes 1009 and 1017, call session or source listeners, send perf metrics,
 * or log a personalization assignment. Callers must pass objects whose types match the kind,
 * because every cast is unchecked until run() executes. Any kind without its own case, negative
 * ones included, runs the default personalization branch.
 */
package androidx.media3.exoplayer;

import android.os.Bundle;
import android.util.Pair;

import androidx.compose.foundation.lazy.staggeredgrid.rPB.mGjXap;

import com.google.android.gms.internal.measurement.d5_2;
import com.google.common.collect.v1_2;
import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class t0_2 implements Runnable {
    /**
     * Selects the branch taken by run(); b, c and F hold that branch's arguments.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final Object F;

    /**
     * Parameters arrive as owner, payload, extra, kind but are stored as b, c, F, with the kind in
     * a.
     */
    public t0_2(Object owner, Object payload, Object extra, int kind) {
        this.a = kind;
        this.b = owner;
        this.c = payload;
        this.F = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                u0_2 sessionHolder = (u0_2) this.b;
                com.google.common.collect.o0_2 trackList = (com.google.common.collect.o0_2) this.c;
                source.PeriodId periodId = (source.PeriodId) this.F;
                sessionHolder.getClass();
                // The queue is rebuilt from the list that c0() returns.
                v1_2 formatList = trackList.c0();
                analytics.EventCollector collector = (analytics.EventCollector) sessionHolder.c;
                player.MediaPeriodContext mediaPeriodContext = collector.player;
                mediaPeriodContext.getClass();
                analytics.QueueTracker queueTracker = collector.queueTracker;
                queueTracker.getClass();
                queueTracker.queue = com.google.common.collect.s0_2.z(formatList);
                // On an empty list head and loading keep their previous values, even though the
                // queue itself becomes empty.
                if (!formatList.isEmpty()) {
                    queueTracker.head = (source.PeriodId) formatList.get(0);
                    periodId.getClass();
                    queueTracker.loading = periodId;
                }
                // The current entry is resolved from the context, queue, head and period only
                // while it is unset, so a value already present survives later queue refreshes.
                if (queueTracker.current == null) {
                    queueTracker.current = analytics.QueueTracker.resolveCurrent(mediaPeriodContext, queueTracker.queue, queueTracker.head, queueTracker.period);
                }
                // The tracker is updated last, after queue, head and current are in place, using
                // the context's v() value.
                queueTracker.update(((e0_2) mediaPeriodContext).v());
                return;
            case 1:
                ((analytics.EventCollector) ((c1_2) ((d5_2) this.b).c).h).onDataReported(((Integer) ((Pair) this.c).first).intValue(), (source.PeriodId) ((Pair) this.c).second, (source.MediaData) this.F);
                return;
            case 2:
                ((analytics.EventCollector) ((c1_2) ((d5_2) this.b).c).h).onSessionError(((Integer) ((Pair) this.c).first).intValue(), (source.PeriodId) ((Pair) this.c).second, (Exception) this.F);
                return;
            case 3:
                int runtimeVersion = util.RuntimeInfo.version;
                ((a0_2) ((d5_2) this.b).c).getClass();
                e0_2 rendererContext = ((a0_2) ((d5_2) this.b).c).a;
                rendererContext.getClass();
                analytics.EventCollector eventCollector = (analytics.EventCollector) rendererContext.r;
                analytics.EventTime eventTime = eventCollector.currentEventTime();
                // Sends event code 1009 with variant flag 1; case 8 builds the same task with code
                // 1017 and flag 0.
                eventCollector.sendEvent(eventTime, 1009, new analytics.EventTask(eventTime, (player.MediaSourceEntry) this.c, (h_2) this.F, 1));
                return;
            case 4:
                session.SessionTarget sessionTarget = (session.SessionTarget) this.b;
                ((session.SessionListener) this.c).onSessionFailure(sessionTarget.index, sessionTarget.id, (Exception) this.F);
                return;
            case 5:
                analytics.EventTarget eventTarget = (analytics.EventTarget) this.b;
                ((source.SourceListener) this.c).onDataAvailable(eventTarget.index, (source.PeriodId) eventTarget.id, (source.MediaData) this.F);
                return;
            case 7:
                ((render.RenderTask) this.b).execute();
                return;
            case 8:
                render.RenderEventRelay relay = (render.RenderEventRelay) this.b;
                relay.getClass();
                int relayRuntimeVersion = util.RuntimeInfo.version;
                render.RenderListener relayListener = relay.listener;
                relayListener.getClass();
                e0_2 relayContext = ((a0_2) relayListener).a;
                relayContext.getClass();
                analytics.EventCollector relayCollector = (analytics.EventCollector) relayContext.r;
                analytics.EventTime relayEventTime = relayCollector.currentEventTime();
                relayCollector.sendEvent(relayEventTime, 1017, new analytics.EventTask(relayEventTime, (player.MediaSourceEntry) this.c, (h_2) this.F, 0));
                return;
            case 10:
                // All work is delegated to the static GaugeManager.c with the manager, the string
                // and the process state.
                GaugeManager.c((GaugeManager) this.b, (String) this.c, (perf.ProcessState) this.F);
                return;
            case 11:
                transport.MetricSender metricSender = (transport.MetricSender) this.b;
                perf.TraceData traceData = (perf.TraceData) this.c;
                perf.ProcessState processState = (perf.ProcessState) this.F;
                logging.PerfLogger logger = transport.MetricSender.logger;
                metricSender.getClass();
                perf.MetricBuilder builder = perf.Metric.newBuilder();
                // prepare() runs before the trace is written into builder.instance; case 12
                // follows the same steps but sets request data instead.
                builder.prepare();
                perf.Metric.setTrace((perf.Metric) builder.instance, traceData);
                metricSender.send(builder, processState);
                return;
            case 12:
                transport.MetricSender requestSender = (transport.MetricSender) this.b;
                perf.RequestData requestData = (perf.RequestData) this.c;
                perf.ProcessState requestState = (perf.ProcessState) this.F;
                logging.PerfLogger requestLogger = transport.MetricSender.logger;
                requestSender.getClass();
                perf.MetricBuilder requestBuilder = perf.Metric.newBuilder();
                requestBuilder.prepare();
                perf.Metric.setRequest((perf.Metric) requestBuilder.instance, requestData);
                requestSender.send(requestBuilder, requestState);
                return;
            default:
                config.PersonalizationTracker tracker = (config.PersonalizationTracker) this.b;
                String armKey = (String) this.c;
                remote.ConfigSnapshot snapshot = (remote.ConfigSnapshot) this.F;
                Pattern pattern = remote.ParameterReader.pattern;
                events.EventLogger eventLogger = (events.EventLogger) ((inject.InstanceProvider) tracker.holder.provider).get();
                // Nothing is logged without a logger or when either JSON object has no keys.
                if (eventLogger != null && snapshot.personalization.length() >= 1 && snapshot.values.length() >= 1) {
                    JSONObject choice = snapshot.personalization.optJSONObject(armKey);
                    if (choice != null) {
                        String choiceId = choice.optString("choiceId");
                        // optString yields an empty string when "choiceId" is absent, so an
                        // assignment without an id is skipped.
                        if (choiceId.isEmpty()) {
                            return;
                        }
                        app.graphql.util.AnalyticsHolder analyticsHolder = tracker.holder;
                        // The compare and put share one lock, so a given choiceId for an arm key
                        // is logged once; for example, a first "c1" is stored and logged, a
                        // repeated "c1" returns here, and a later "c2" replaces it and logs again.
                        synchronized (((Map) analyticsHolder.assignments)) {
                            if (choiceId.equals(((Map) analyticsHolder.assignments).get(armKey))) {
                                return;
                            }
                            ((Map) analyticsHolder.assignments).put(armKey, choiceId);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("arm_key", armKey);
                        bundle.putString("arm_value", snapshot.values.optString(armKey));
                        bundle.putString("personalization_id", choice.optString("personalizationId"));
                        // armIndex falls back to -1 when the choice lacks it.
                        bundle.putInt(mGjXap.NvdyqiACevFbxZ, choice.optInt("armIndex", -1));
                        bundle.putString("group", choice.optString("group"));
                        events.EventLoggerImpl eventLoggerImpl = (events.EventLoggerImpl) eventLogger;
                        // Two events go out under origin "fp": the detailed assignment, then a
                        // separate "_fpc" event carrying only the choice id.
                        eventLoggerImpl.logEvent("fp", "personalization_assignment", bundle);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("_fpid", choiceId);
                        eventLoggerImpl.logEvent("fp", "_fpc", bundle2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
