/*
 * Unit checks for helper classes that need no activity: a string suffix helper, the outcome report
 * builder, the conversion of remote failures into status 19, and the pending-task registry's bulk
 * failure. Each test builds its inputs directly and reads the results through the public task and
 * JSON APIs. The last test idles the main looper before it checks that the registry has emptied.
 */
package com.EVROZA.facetime.call.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.eventsmodule.EventData;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import api.client.ApiClientState;
import api.client.ApiMethodHolder;
import api.client.PendingResultRegistry;
import api.client.SimpleTaskApiCall;
import api.client.TaskApiCall;
import app.report.OutcomeReporter;
import app.text.StringExtensions;

/** The library fragments' self-contained calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {

    @Test
    public void afterLastDotKeepsTheLastPart() {
        // Keeps the text after the last dot; with no dot the whole string comes back, and a
        // trailing dot yields the empty string.
        assertEquals("c", StringExtensions.afterLastDot("a.b.c"));
        assertEquals("abc", StringExtensions.afterLastDot("abc"));
        assertEquals("", StringExtensions.afterLastDot("a."));
    }

    @Test
    public void outcomeReportListsEventsUnderTheAdUnitsKey() throws Exception {
        EventData event = new EventData(40, new JSONObject().put("provider", "x"));
        JSONObject base = new JSONObject().put("sessionId", "s1");
        ArrayList<EventData> events = new ArrayList<>(Arrays.asList(event, new EventData(41, null)));

        // The report starts from the base object's keys and adds a timestamp, while base itself is
        // left without an events key.
        JSONObject report = new JSONObject(new OutcomeReporter(3).buildReport(events, base));
        assertEquals("s1", report.getString("sessionId"));
        assertTrue(report.has("timestamp"));
        assertFalse(base.has("events"));
        // With argument 3 the events go under the events key: each event's own data is merged with
        // its eventId and timestamp, and an event with null data still gets an entry.
        JSONArray list = report.getJSONArray("events");
        assertEquals(2, list.length());
        assertEquals("x", list.getJSONObject(0).getString("provider"));
        assertEquals(40, list.getJSONObject(0).getInt("eventId"));
        assertEquals(event.getTimeStamp(), list.getJSONObject(0).getLong("timestamp"));
        assertEquals(41, list.getJSONObject(1).getInt("eventId"));

        // With argument 2 the same events go under InterstitialEvents instead, and a null base is
        // accepted.
        JSONObject interstitial = new JSONObject(new OutcomeReporter(2).buildReport(events, null));
        assertEquals(2, interstitial.getJSONArray("InterstitialEvents").length());
        assertFalse(interstitial.has("events"));
    }

    @Test
    public void remoteFailureFailsTheTaskWithStatus19() throws Exception {
        // A remote exception becomes status 19 with the message "SimpleClassName: message"; the
        // no-argument exception has a null message, so the text ends in null.
        Status status = TaskApiCall.fromRemoteException(new TransactionTooLargeException());
        assertEquals(19, status.getStatusCode());
        assertEquals("TransactionTooLargeException: null", status.getStatusMessage());

        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // The call body always throws, so execute has to catch the exception and fail the task
        // instead of passing it on.
        ApiMethodHolder method = new ApiMethodHolder(new ApiMethodHolder.Builder((client, tcs) -> {
            throw new TransactionTooLargeException("too big");
        }), null, false);
        // The client state wraps null because the throwing body never touches the client.
        new SimpleTaskApiCall<>(0, method, source, ApiException::new).execute(new ApiClientState<>(null));
        Status failed = ((ApiException) source.getTask().getException()).getStatus();
        assertEquals(19, failed.getStatusCode());
        assertEquals("TransactionTooLargeException: too big", failed.getStatusMessage());
    }

    @Test
    public void failAllFailsFlaggedTasksUnlessAskedForAll() {
        PendingResultRegistry registry = new PendingResultRegistry();
        TaskCompletionSource<Object> flagged = new TaskCompletionSource<>();
        TaskCompletionSource<Object> unflagged = new TaskCompletionSource<>();
        // The call body does nothing, so both tasks stay pending until the registry fails them.
        ApiMethodHolder method = new ApiMethodHolder(new ApiMethodHolder.Builder((client, tcs) -> { }), null, false);
        // The boolean given at registration decides whether failAll(false, ...) reaches this task.
        new SimpleTaskApiCall<>(0, method, flagged, ApiException::new).registerPending(registry, true);
        new SimpleTaskApiCall<>(0, method, unflagged, ApiException::new).registerPending(registry, false);

        Status status = new Status(8, "internal");
        // With false, the flagged task fails with the given status and the unflagged one stays
        // pending.
        registry.failAll(false, status);
        assertEquals(status, ((ApiException) flagged.getTask().getException()).getStatus());
        assertFalse(unflagged.getTask().isComplete());

        // With true, the remaining unflagged task fails too.
        registry.failAll(true, status);
        assertTrue(unflagged.getTask().getException() instanceof ApiException);
        // Idling lets any work posted to the main looper run before the registry is checked for
        // emptiness.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(registry.pendingTasks.isEmpty());
    }
}
