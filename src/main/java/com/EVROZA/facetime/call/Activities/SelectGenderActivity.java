/*
 * Asks the user to pick one of three gender buttons before continuing to SelectAgeActivity. Each
 * button's listener highlights itself with the "on" drawable and selected text color and resets
 * the other two, so the three act as a radio group. The continue button checks genderSelected and
 * either hands the next intent to the ad manager or shows a toast. The choice is not recorded,
 * only that a choice was made. The ad manager starts an interstitial load in onCreate, shows a
 * banner in onResume and is cleaned up in onDestroy.
 */
package com.EVROZA.facetime.call.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.ads.AdManager;

import com.EVROZA.facetime.call.R;

public class SelectGenderActivity extends AppCompatActivity {

    /**
     * Set to true by any of the three buttons and never reset, so it records only that a tap
     * happened, not which option.
     */
    public boolean genderSelected = false;

    public AdManager adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_gender);

        adManager = new AdManager(this);
        adManager.loadInterstitial();

        AppCompatButton genderButtonMal = findViewById(R.id.mal);
        AppCompatButton genderButtonFeMal = findViewById(R.id.female);
        AppCompatButton genderButtonOther = findViewById(R.id.other);

        genderButtonMal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderSelected = true;
                // The pressed button gets the "on" drawable and selected color. The other two are
                // reset to the normal drawable with white text.
                genderButtonMal.setBackgroundResource(R.drawable.sp_button_gender_on);
                genderButtonMal.setTextColor(getResources().getColor(R.color.color_text_selected));
                genderButtonFeMal.setBackgroundResource(R.drawable.sp_button_gender);
                genderButtonFeMal.setTextColor(getResources().getColor(R.color.white));
                genderButtonOther.setBackgroundResource(R.drawable.sp_button_gender);
                genderButtonOther.setTextColor(getResources().getColor(R.color.white));

            }
        });

        genderButtonFeMal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderSelected = true;
                // Styles are set for all three buttons, so the result does not depend on which one
                // was selected before.
                genderButtonMal.setBackgroundResource(R.drawable.sp_button_gender);
                genderButtonMal.setTextColor(getResources().getColor(R.color.white));
                genderButtonFeMal.setBackgroundResource(R.drawable.sp_button_gender_on);
                genderButtonFeMal.setTextColor(getResources().getColor(R.color.color_text_selected));
                genderButtonOther.setBackgroundResource(R.drawable.sp_button_gender);
                genderButtonOther.setTextColor(getResources().getColor(R.color.white));

            }
        });

        genderButtonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderSelected = true;
                // Resets the first two buttons and highlights the third, the same pattern as the
                // other two listeners.
                genderButtonMal.setBackgroundResource(R.drawable.sp_button_gender);
                genderButtonMal.setTextColor(getResources().getColor(R.color.white));
                genderButtonFeMal.setBackgroundResource(R.drawable.sp_button_gender);
                genderButtonFeMal.setTextColor(getResources().getColor(R.color.white));
                genderButtonOther.setBackgroundResource(R.drawable.sp_button_gender_on);
                genderButtonOther.setTextColor(getResources().getColor(R.color.color_text_selected));
            }
        });

        View continueButton = findViewById(R.id.gender_continue);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving on needs at least one gender tap since this activity was created.
                if (genderSelected) {

                    Intent i = new Intent(getApplicationContext(), SelectAgeActivity.class);

                    if (adManager != null) {
                        // The ad manager gets the age-screen intent. startActivity is used
                        // directly only when the ad manager is null.
                        adManager.showInterstitialOrNavigate(i, false);
                    } else {
                        startActivity(i);
                    }

                } else {
                    // Shown on each continue tap until a gender button has been chosen.
                    Toast.makeText(getApplicationContext(), "Please select you gender", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (adManager != null) {
            // Releases the ad manager's loading state and banner when the activity is destroyed.
            adManager.dismissLoading();
            adManager.destroyBanner();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (adManager != null) {
            // Shows the banner on each resume, including the first one after onCreate.
            adManager.showBanner();
        }
    }
}
