/*
 * Tests the chat screen for contact 2 under Robolectric. open() starts a contact server through
 * Contacts.load and resets the static message counter. It then builds ChatActivity with
 * EXTRA_POSITION_CHAT 2. Teardown stops that server, so every test must call open() first. Tests
 * type into the input and press send, then advance the main looper by hand to reach the delayed
 * reply. They check bubbles, bubble times, the typing status, the order of replies, and what the
 * call, camera, video, info and back buttons do.
 */
package com.EVROZA.facetime.call.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.EVROZA.facetime.call.Activities.ChatActivity;
import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Calls.ActivityCall;
import com.EVROZA.facetime.call.Calls.ActivityVideo;
import com.EVROZA.facetime.call.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import holders.ReceivedMessageViewHolder;
import holders.SentMessageViewHolder;

/** The chat with contact 2 and its actions. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    HttpServer server;
    ChatActivity chat;

    @After
    public void stop() {
        server.stop(0);
    }

    private ChatActivity open() throws Exception {
        server = Contacts.load(3, "see you");
        // Static, so its value carries over between tests in the same process; resetting it makes
        // each test start from the first reply.
        ChatActivity.messageCounter = 0;
        return chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("EXTRA_POSITION_CHAT", 2)).setup().get();
    }

    private void send(String text) {
        chat.messageInput.setText(text);
        chat.findViewById(R.id.send).performClick();
    }

    private void wait(int ms) {
        // Runs the main looper's clock forward by ms, running posted tasks that come due, such as
        // the delayed reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String status() {
        return chat.typingStatus.getText().toString();
    }

    @Test
    public void sendShowsBubbleThenReplyTwoSecondsLater() throws Exception {
        open();
        assertEquals("Name 2", ((TextView) chat.findViewById(R.id.name)).getText().toString());
        assertTrue(Contacts.imageShown(chat.profileImage));
        // Formatted before the send and again after the wait, so the bubble time may match either
        // if the minute rolls over in between.
        String before = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
        send("Hi THERE");
        assertEquals(chat.getString(R.string.typing), status());
        assertEquals("", chat.messageInput.getText().toString());
        // 1990 ms is just short of two seconds, so the sent bubble is there but the reply is not,
        // as the count of 1 shows.
        wait(1990);
        String after = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
        assertEquals(1, chat.chatAdapter.getItemCount());
        SentMessageViewHolder sent = (SentMessageViewHolder) chat.chatList.findViewHolderForAdapterPosition(0);
        // Sent as "Hi THERE", expected back in lower case.
        assertEquals("hi there", sent.messageText.getText().toString());
        String time = sent.timeText.getText().toString();
        assertTrue(time, time.equals(before) || time.equals(after));
        // The phone changes time zone before the reply, which rebinds every row: the sent bubble
        // keeps the time it arrived.
        TimeZone zone = TimeZone.getDefault();
        // 19,800,000 ms is five and a half hours, the GMT+05:30 offset, so the zone chosen always
        // differs from the current one.
        boolean there = zone.getOffset(System.currentTimeMillis()) == 19_800_000;
        TimeZone.setDefault(TimeZone.getTimeZone(there ? "GMT" : "GMT+05:30"));
        try {
            // 10 more milliseconds pass the two-second mark, so the reply arrives under the other
            // zone; finally restores the default zone even if the wait throws.
            wait(10);
        } finally {
            TimeZone.setDefault(zone);
        }
        ReceivedMessageViewHolder reply = (ReceivedMessageViewHolder) chat.chatList.findViewHolderForAdapterPosition(1);
        assertEquals("my name is Name 2 and you ?", reply.messageText.getText().toString());
        assertEquals(chat.getString(R.string.online), status());
        sent = (SentMessageViewHolder) chat.chatList.findViewHolderForAdapterPosition(0);
        // The sent bubble must show the same time text after the reply rebinds it.
        assertEquals(time, sent.timeText.getText().toString());
    }

    @Test
    public void repliesTakeChatLinesInTurnAndListScrollsToEnd() throws Exception {
        open();
        // Each round sends and then waits 2000 ms; replies sit at odd positions 1, 3, 5 … because
        // each sent message comes before its reply.
        String[] replies = new String[7];
        for (int i = 0; i < 7; i++) {
            send("message " + i);
            wait(2000);
            replies[i] = chat.chatAdapter.messages.get(2 * i + 1).receivedText;
        }
        // Seven replies run through five lines and wrap, so replies six and seven repeat the first
        // two; "see you" is the text passed to Contacts.load.
        assertEquals(Arrays.asList("my name is Name 2 and you ?", "my age is 22 what about you ?",
                "I'm from Country 2 and you where are you from ?", "see you", "can you call me ?",
                "my name is Name 2 and you ?", "my age is 22 what about you ?"), Arrays.asList(replies));
        // After 7 sent and 7 replies the list holds 14 rows, so last visible position 13 means it
        // scrolled to the end.
        wait(1000);
        assertEquals(13, ((GridLayoutManager) chat.chatList.getLayoutManager()).findLastVisibleItemPosition());
    }

    @Test
    public void emptyTextSendsNothing() throws Exception {
        open();
        String idle = status();
        send("");
        // 3000 ms is well past the reply delay, so no row and an unchanged status mean empty input
        // sends nothing.
        wait(3000);
        assertEquals(0, chat.chatAdapter.getItemCount());
        assertEquals(idle, status());
    }

    @Test
    public void callCameraAndBack() throws Exception {
        open();
        chat.findViewById(R.id.call).performClick();
        Intent call = shadowOf(chat).getNextStartedActivity();
        assertEquals(ActivityCall.class.getName(), call.getComponent().getClassName());
        // The voice ringing screen gets the chat's contact index, 2.
        assertEquals(2, call.getIntExtra("EXTRA_CALL", -1));
        chat.findViewById(R.id.btn_camera).performClick();
        assertEquals("Camera blocked to this user.", ShadowToast.getTextOfLatestToast());
        chat.findViewById(R.id.back).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void videoAsksForCameraThenOpensVideoOnlyWhenGranted() throws Exception {
        open();
        chat.findViewById(R.id.video).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        // The result below is delivered with this same code, 22.
        assertEquals(22, asked.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        // Removes the permission screen that Robolectric records as a started activity, so the
        // later null check sees only what the denial starts.
        shadowOf(chat).getNextStartedActivity(); // the system's permission screen

        // -1 is PERMISSION_DENIED; the 0 passed below is PERMISSION_GRANTED.
        chat.onRequestPermissionsResult(22, asked.requestedPermissions, new int[] {-1});
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivity());

        // Granted in the shadow application too, so the app's real permission state agrees with
        // the result passed in.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        chat.onRequestPermissionsResult(22, asked.requestedPermissions, new int[] {0});
        Intent video = shadowOf(chat).getNextStartedActivity();
        assertEquals(ActivityVideo.class.getName(), video.getComponent().getClassName());
        assertEquals(2, video.getIntExtra("EXTRA_WAIT_VIDEO", -1));
    }

    @Test
    public void reportDialogExitsOrReports() throws Exception {
        open();
        chat.findViewById(R.id.info).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so only its own exit and report buttons can close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(R.style.popAlert, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        // Exit closes the dialog and navigates nowhere.
        assertNull(shadowOf(chat).getNextStartedActivity());

        chat.findViewById(R.id.info).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Report must show a toast naming the contact, close the dialog and open the main screen.
        dialog.findViewById(R.id.report).performClick();
        assertEquals("Name 2 is reported !", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }
}
