/*
 * Walks the onboarding screens one at a time: update, privacy, gender, age, language, login and
 * search. Each test builds an activity and first checks the toast shown when a required choice or
 * field is missing. It then makes a valid choice and asserts which activity starts next. The Ui
 * helpers (toastOf, nextStarted, assertOpens, handledBy, waitFor) hide the looper and shadow work,
 * and handledBy registers handlers for external intents so that they resolve.
 */
package com.EVROZA.facetime.call.onboarding;

import static com.EVROZA.facetime.call.onboarding.Ui.assertOpens;
import static com.EVROZA.facetime.call.onboarding.Ui.handledBy;
import static com.EVROZA.facetime.call.onboarding.Ui.idle;
import static com.EVROZA.facetime.call.onboarding.Ui.nextStarted;
import static com.EVROZA.facetime.call.onboarding.Ui.toastOf;
import static com.EVROZA.facetime.call.onboarding.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.EVROZA.facetime.call.Activities.LoginActivity;
import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Activities.PrivacyActivity;
import com.EVROZA.facetime.call.Activities.SearchActivity;
import com.EVROZA.facetime.call.Activities.SelectAgeActivity;
import com.EVROZA.facetime.call.Activities.SelectGenderActivity;
import com.EVROZA.facetime.call.Activities.SelectLangActivity;
import com.EVROZA.facetime.call.Activities.UpdateActivity;
import com.EVROZA.facetime.call.R;

import data.SearchTexts;
import holders.LanguageViewHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screens between the splash and the main list. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the creation and resume steps, so views exist and their click listeners are set
     * before the test touches them.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static UpdateActivity update(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class);
        // A null link leaves the extra out entirely, which differs from the literal string "null"
        // tested below.
        return open(UpdateActivity.class, link == null ? intent : intent.putExtra("EXTRA_UPDATE", link));
    }

    @Test
    public void updateOpensItsLinkOrToasts() {
        String link = "https://updates.example/app";
        // Nothing handles the view intent yet, so the click shows a toast instead of starting an
        // activity.
        assertEquals("There is no app available", toastOf(update(link).findViewById(R.id.update)));

        // Registers a handler for this exact view intent so that the next click resolves and
        // starts it.
        handledBy(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), "org.browser");
        update(link).findViewById(R.id.update).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());

        // A missing extra and the text "null" are both treated as no link.
        assertEquals("failed to open update link.", toastOf(update(null).findViewById(R.id.update)));
        assertEquals("failed to open update link.", toastOf(update("null").findViewById(R.id.update)));
        UpdateActivity closing = update(link);
        closing.findViewById(R.id.close).performClick();
        assertTrue(closing.isFinishing());
    }

    @Test
    public void privacyAcceptStoresChoiceAndOpensGender() {
        PrivacyActivity privacy = open(PrivacyActivity.class, null);
        WebView web = privacy.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        privacy.findViewById(R.id.accepts).performClick();
        // The acceptance is stored as a boolean under AcceptPolicy in ApplicationPref, the same
        // key the splash tests set to skip this screen.
        assertTrue(app.getSharedPreferences("ApplicationPref", 0).getBoolean("AcceptPolicy", false));
        assertOpens(SelectGenderActivity.class);
        assertTrue(privacy.isFinishing());
    }

    /** Checks that exactly the on button has the on background and the selected text colour. */
    private void assertChosen(Activity screen, int on, int onDrawable, int offDrawable, int... ids) {
        for (int id : ids) {
            Button button = screen.findViewById(id);
            // getCreatedFromResId gives the drawable resource that the background came from, which
            // is how the selected and unselected states are told apart.
            assertEquals(id == on ? onDrawable : offDrawable, shadowOf(button.getBackground()).getCreatedFromResId());
            assertEquals(app.getColor(id == on ? R.color.color_text_selected : R.color.white),
                    button.getCurrentTextColor());
        }
    }

    @Test
    public void genderNeedsAChoiceThenOpensAge() {
        SelectGenderActivity gender = open(SelectGenderActivity.class, null);
        View next = gender.findViewById(R.id.gender_continue);
        // Continue with no selection shows a toast and starts nothing.
        assertEquals("Please select you gender", toastOf(next));
        assertNull(nextStarted());
        int[] ids = {R.id.mal, R.id.female, R.id.other};
        // Each click moves the selection, and the check after it confirms that every other button
        // has gone back to the unselected look.
        for (int id : ids) {
            gender.findViewById(id).performClick();
            assertChosen(gender, id, R.drawable.sp_button_gender_on, R.drawable.sp_button_gender, ids);
        }
        // Choosing a button that was selected earlier works again and leaves female as the final
        // choice before continuing.
        gender.findViewById(R.id.female).performClick();
        assertChosen(gender, R.id.female, R.drawable.sp_button_gender_on, R.drawable.sp_button_gender, ids);
        next.performClick();
        assertOpens(SelectAgeActivity.class);
    }

    @Test
    public void ageNeedsAChoiceThenOpensLanguage() {
        SelectAgeActivity age = open(SelectAgeActivity.class, null);
        View next = age.findViewById(R.id.age_continue);
        assertEquals("Please select you age", toastOf(next));
        assertNull(nextStarted());
        int[] ids = {R.id.age_18, R.id.age_under_18};
        for (int id : ids) {
            age.findViewById(id).performClick();
            assertChosen(age, id, R.drawable.sp_button_age_on, R.drawable.sp_button_age, ids);
        }
        next.performClick();
        assertOpens(SelectLangActivity.class);
    }

    /**
     * The tall screen qualifier below lets all eight language rows be laid out at once, so each
     * one has a view holder to query.
     */
    @Test
    @Config(qualifiers = "w360dp-h900dp")
    public void languageListTicksTheChoiceThenOpensMain() throws Exception {
        SelectLangActivity lang = open(SelectLangActivity.class, null);
        RecyclerView list = lang.findViewById(R.id.recyclerview);
        // Lets the RecyclerView lay out its rows before they are queried.
        idle();
        assertEquals("Please select your language", toastOf(lang.applyButton));
        assertNull(nextStarted());

        String[] names = {"En", "Ar", "Es", "Pr", "Fr", "In", "Ru", "Ch"};
        // All eight rows are attached children, which depends on the tall qualifier.
        assertEquals(names.length, list.getChildCount());
        LanguageViewHolder[] rows = new LanguageViewHolder[names.length];
        for (int i = 0; i < names.length; i++) {
            rows[i] = (LanguageViewHolder) list.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], rows[i].nameText.getText().toString());
            // Before any choice is made, every tick is GONE.
            assertEquals(View.GONE, rows[i].tickLayout.getVisibility());
        }
        for (LanguageViewHolder row : rows) {
            ImageView flag = row.flagImage;
            // Each row's flag image has to arrive before the clicks are made and checked.
            waitFor(() -> flag.getDrawable() != null);
        }

        rows[2].itemLayout.performClick();
        rows[5].itemLayout.performClick();
        for (int i = 0; i < names.length; i++) {
            // After the choices only row 5 shows its tick and all the others become INVISIBLE
            // rather than GONE, so row 2's earlier tick is cleared when row 5 is picked.
            assertEquals(i == 5 ? View.VISIBLE : View.INVISIBLE, rows[i].tickLayout.getVisibility());
        }
        assertTrue(lang.languageSelected);
        lang.applyButton.performClick();
        assertOpens(MainActivity.class);
    }

    @Test
    public void loginChecksFieldsThenOpensSearchWithName() {
        LoginActivity login = open(LoginActivity.class, null);
        EditText name = login.findViewById(R.id.user_name);
        EditText email = login.findViewById(R.id.user_email);
        View go = login.findViewById(R.id.login);

        // A name alone fails the empty-field check, and an email text without @ then fails the
        // email check; neither starts anything.
        name.setText("Mia");
        assertEquals("Please enter your info to continue !", toastOf(go));
        email.setText("mia.mail.example");
        assertEquals("Invalid email, try again.", toastOf(go));
        assertNull(nextStarted());

        // Random login fills both fields from one demo user, and the loop checks that the name and
        // email came from the same entry.
        login.findViewById(R.id.randomLogin).performClick();
        boolean onePair = false;
        for (LoginActivity.DemoUser user : LoginActivity.getDemoUsers(login)) {
            onePair |= user.name.equals(name.getText().toString()) && user.email.equals(email.getText().toString());
        }
        assertTrue(onePair);

        // With valid fields, search starts and gets the typed name as its name extra.
        name.setText("Mia");
        email.setText("mia@mail.example");
        go.performClick();
        assertEquals("Mia", assertOpens(SearchActivity.class).getStringExtra("name"));
    }

    @Test
    public void searchShowsTheTwentyStepsThenContinuesToMain() {
        SearchActivity search = open(SearchActivity.class,
                new Intent(app, SearchActivity.class).putExtra("name", "Mia"));
        assertEquals("Hi Mia", ((TextView) search.findViewById(R.id.greeting)).getText().toString());
        // Twenty progress texts are expected, shown one per 700 ms step.
        assertEquals(20, SearchTexts.progressTexts.length);
        for (int i = 0; i < 20; i++) {
            if (i > 0) {
                // The first text shows at once, and each later one appears after another 700 ms.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            }
            assertEquals(SearchTexts.progressTexts[i], search.searchTaskView.getText().toString());
            assertEquals(View.GONE, search.continueButton.getVisibility());
        }
        // 100 ms after the last text the search ends: the continue button and the done layout
        // appear, and the searching layout is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, search.continueButton.getVisibility());
        assertEquals(View.GONE, search.searchingLayout.getVisibility());
        assertEquals(View.VISIBLE, search.doneLayout.getVisibility());
        search.continueButton.performClick();
        assertOpens(MainActivity.class);
    }
}
