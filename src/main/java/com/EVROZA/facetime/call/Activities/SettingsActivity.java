/*
 * Settings screen whose rows each start an external or internal action from a click listener.
 * Privacy opens ActivityPrivacyViewer. Rate tries a market: link pinned to the store app and falls
 * back to the web listing. Share sends a plain-text message with the store link. More apps opens a
 * developer page in the store. All the external intents are started from the application context,
 * and the fallback, share and more-apps intents are checked with IntentUtils.canResolve before
 * launch, with a toast when that check fails.
 */
package com.EVROZA.facetime.call.Activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.EVROZA.facetime.call.R;

import util.IntentUtils;

import app.ui.handlers.PasswordToggleClickListener;

public class SettingsActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        LinearLayout privacy = findViewById(R.id.privacy);
        LinearLayout rate = findViewById(R.id.rate);
        LinearLayout share = findViewById(R.id.share);
        LinearLayout more_apps = findViewById(R.id.more_apps);
        LinearLayout aboutApp = findViewById(R.id.help);
        TextView version = findViewById(R.id.version);
        // The version label is a fixed string, not read from the package info.
        version.setText("Version 2.2");

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent privacyViewer = new Intent(getApplicationContext(), ActivityPrivacyViewer.class);
                startActivity(privacyViewer);
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK,
                // which is why every external intent below sets it.
                Context context = getApplicationContext();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName()));
                    // CLEAR_TASK together with NEW_TASK clears any existing task of the target
                    // before it starts.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    try {
                        // Pins the intent to the store app. If that app is not installed,
                        // startActivity throws ActivityNotFoundException, which leads to the web
                        // fallback below.
                        intent.setPackage("com.android.vending");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app handles market:// links, fall back to the web listing
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    try {
                        intent.setPackage("com.android.vending");
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // The fallback is started only if IntentUtils.canResolve accepts it. Otherwise
                    // the user sees a toast instead of a crash.
                    if (IntentUtils.canResolve(context, intent)) {
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "There is no app available", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getApplicationContext();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text ends with the store link built from this app's package name.
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Prank your friends now :\nInstall from Google play store : \n"
                                + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                // The text/plain MIME type limits the share targets to apps that accept plain
                // text.
                intent.setType("text/plain");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The intent goes straight to startActivity after the resolve check, with no
                // chooser.
                if (IntentUtils.canResolve(context, intent)) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "There is no app available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        more_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getApplicationContext();
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample Studio"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The same resolve check and toast fallback as the share row.
                if (IntentUtils.canResolve(context, intent)) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "There is no app available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ImageView backButton = findViewById(R.id.back);
        // The back button is handled by a PasswordToggleClickListener built with this activity and
        // 0.
        backButton.setOnClickListener(new PasswordToggleClickListener(this, 0));
    }
}
