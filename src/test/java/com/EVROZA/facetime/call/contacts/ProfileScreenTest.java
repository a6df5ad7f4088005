/*
 * Checks the profile activity for the contact chosen by the EXTRA_POSITION extra, using three
 * fixture contacts from Contacts.load. One test covers the shown fields, both images, the intent
 * sent by the start button and the back button. The other covers the fallback text shown when a
 * contact's about text is empty.
 */
package com.EVROZA.facetime.call.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.EVROZA.facetime.call.Activities.ChatActivity;
import com.EVROZA.facetime.call.Activities.ProfileActivity;
import com.EVROZA.facetime.call.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {
    HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * The data is loaded before setup() runs the activity's creation steps, so the statics are
     * filled when the screen first binds.
     */
    private ProfileActivity open(int position) throws Exception {
        server = Contacts.load(3);
        Intent intent = new Intent().putExtra("EXTRA_POSITION", position);
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    private static String text(ProfileActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsContactStartsChatAndGoesBack() throws Exception {
        ProfileActivity profile = open(2);
        assertTrue(Contacts.imageShown(profile.profileView));
        assertTrue(Contacts.imageShown(profile.profileFullView));
        assertEquals("Name 2", text(profile, R.id.name));
        // The fixture age is 20 plus the index, so position 2 shows "22".
        assertEquals("22", text(profile, R.id.age));
        assertEquals("Country 2", text(profile, R.id.country));
        assertEquals("About 2", text(profile, R.id.aboutMe));

        profile.findViewById(R.id.btn_start).performClick();
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the same contact index under a different extra key.
        assertEquals(2, chat.getIntExtra("EXTRA_POSITION_CHAT", -1));

        profile.findViewById(R.id.back).performClick();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void emptyAboutShowsNothingToSay() throws Exception {
        // Fixture contact 1 has an empty about text, which the screen replaces with the fallback
        // message.
        assertEquals("Nothing to say.", text(open(1), R.id.aboutMe));
    }
}
