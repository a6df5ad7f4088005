/*
 * Asks the user to choose between two age buttons before moving on to SelectLangActivity. The two
 * buttons act as a radio pair: a click highlights the pressed button and resets the other one. The
 * continue button checks ageSelected and either hands the next intent to the ad manager or shows a
 * toast. The choice itself is not stored, only the fact that one was made.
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

public class SelectAgeActivity extends AppCompatActivity {

    /**
     * Set to true by either button and never reset, so it records that a choice was made, not
     * which one.
     */
    public boolean ageSelected = false;

    public AdManager adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_age);

        adManager = new AdManager(this);
        adManager.loadInterstitial();

        AppCompatButton ageButton18 = findViewById(R.id.age_18);
        AppCompatButton ageButtonUnder18 = findViewById(R.id.age_under_18);

        ageButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ageSelected = true;
                // Highlights the pressed button and restores the other one's normal style, so only
                // one ever looks selected.
                ageButton18.setBackgroundResource(R.drawable.sp_button_age_on);
                ageButton18.setTextColor(getResources().getColor(R.color.color_text_selected));
                ageButtonUnder18.setBackgroundResource(R.drawable.sp_button_age);
                ageButtonUnder18.setTextColor(getResources().getColor(R.color.white));
            }
        });

        ageButtonUnder18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ageSelected = true;
                // Same styling swap as the other listener, with the roles of the two buttons
                // reversed.
                ageButtonUnder18.setBackgroundResource(R.drawable.sp_button_age_on);
                ageButtonUnder18.setTextColor(getResources().getColor(R.color.color_text_selected));
                ageButton18.setBackgroundResource(R.drawable.sp_button_age);
                ageButton18.setTextColor(getResources().getColor(R.color.white));
            }
        });


        View continueButton = findViewById(R.id.age_continue);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving on needs at least one tap on an age button since this activity was
                // created.
                if (ageSelected) {

                    Intent i = new Intent(getApplicationContext(), SelectLangActivity.class);

                    if (adManager != null) {
                        // The ad manager gets the language-screen intent. startActivity is used
                        // directly only when the ad manager is null.
                        adManager.showInterstitialOrNavigate(i, false);
                    } else {
                        startActivity(i);
                    }

                } else {
                    // Shown on every continue tap until an age button is chosen.
                    Toast.makeText(getApplicationContext(), "Please select you age", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (adManager != null) {
            // Releases the ad manager's loading state and banner so they do not outlive the
            // activity.
            adManager.dismissLoading();
            adManager.destroyBanner();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (adManager != null) {
            // The banner is shown again on each resume, including the first one after onCreate.
            adManager.showBanner();
        }
    }
}
