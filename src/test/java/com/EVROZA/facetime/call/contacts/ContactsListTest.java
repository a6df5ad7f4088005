/*
 * Drives the main contacts grid over fixture data from Contacts.load. The first test checks the
 * adapter's ad interleaving, the span rule, one bound row's text and image, navigation to the
 * profile and the settings screens, and that item spacing survives a stop and restart. The second
 * test calls MainActivity.buildItemsWithAds directly to pin down where ad entries go, including
 * the empty case. Each test assigns server so that the @After hook can stop it.
 */
package com.EVROZA.facetime.call.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Activities.ProfileActivity;
import com.EVROZA.facetime.call.Activities.SettingsActivity;
import com.EVROZA.facetime.call.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import holders.ProfileViewHolder;
import model.Person;

/** The contacts grid. */
@RunWith(RobolectricTestRunner.class)
public class ContactsListTest {
    /**
     * Assigned by each test from Contacts.load, and shut down after each test by stop().
     */
    HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void gridShowsContactsWithAdRowsAndOpensProfile() throws Exception {
        server = Contacts.load(10);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        RecyclerView grid = main.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        // The left offset of the first child is the item spacing, which is compared again after
        // the activity restarts.
        int gap = grid.getChildAt(0).getLeft();
        // Ten contacts plus one ad entry after every fourth contact that has more following: ads
        // sit at positions 4 and 9, which gives 12.
        assertEquals(12, grid.getAdapter().getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        for (int row = 0; row < 12; row++) {
            // Ad entries take span 2, and contact entries take span 1.
            assertEquals("row " + row, row == 4 || row == 9 ? 2 : 1, spans.getSpanSize(row));
        }
        // Row 5 is contact 4, the first after the ad row.
        grid.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileViewHolder row = (ProfileViewHolder) grid.findViewHolderForAdapterPosition(5);
        assertEquals("Name 4", row.nameText.getText().toString());
        assertEquals("Country 4", row.countryText.getText().toString());
        // The time text is compared with a freshly built list, so for a given position it has to
        // come out the same on every build.
        assertEquals(MainActivity.buildItemsWithAds().get(5).time, row.timeText.getText().toString());
        assertFalse(row.timeText.getText().toString().isEmpty());
        // The profile image comes from the fixture server, and imageShown waits for the
        // asynchronous load to finish.
        assertTrue(Contacts.imageShown(row.profileImage));

        row.container.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The extra carries contact index 4, not adapter position 5, so the ad row before it is
        // not counted.
        assertEquals(4, profile.getIntExtra("EXTRA_POSITION", -1));
        // Back from the profile, the list keeps the same gaps.
        screen.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(gap, grid.getChildAt(0).getLeft());

        main.findViewById(R.id.settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adEntryFollowsEveryFourContactsButNeverEnds() throws Exception {
        server = Contacts.load(8);
        List<Person> eight = MainActivity.buildItemsWithAds();
        // Eight contacts gain a single ad at position 4; no ad follows the eighth contact, so the
        // list ends with it at position 8.
        assertEquals(9, eight.size());
        assertTrue(eight.get(4).isAd);
        assertEquals("Name 7", eight.get(8).name);
        // Stopped here because load starts a new server and overwrites the field, and the @After
        // hook stops only the last one.
        server.stop(0);
        server = Contacts.load(0);
        // With no contacts there are no ad entries either.
        assertTrue(MainActivity.buildItemsWithAds().isEmpty());
    }
}
