/*
 * Shows an update prompt whose card opens the link passed in the EXTRA_UPDATE extra in whichever
 * app can view it, and whose close control just finishes the activity. The link is read once in
 * onCreate and captured by the card's click handler, so later changes to the intent are not seen.
 */
package com.EVROZA.facetime.call.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.EVROZA.facetime.call.R;

public class UpdateActivity extends AppCompatActivity {
    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        // May be null when the extra is absent; the click handler also treats the literal text
        // "null" as no link.
        final String updateLink = getIntent().getStringExtra("EXTRA_UPDATE");

        final CardView update = findViewById(R.id.update);
        final RelativeLayout close = findViewById(R.id.close);

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (updateLink != null && !updateLink.equals("null")) {
                    Context context = UpdateActivity.this;

                    final Intent viewIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(updateLink));
                    // The viewer starts in a fresh task, with any existing task for it cleared
                    // first.
                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Resolving before starting avoids the exception startActivity throws when no
                    // app can handle the URI; a toast reports that case instead.
                    if(context.getPackageManager().queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0){
                        context.startActivity(viewIntent);
                    }else {
                        Toast.makeText(context.getApplicationContext(),"There is no app available",Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "failed to open update link.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //self close activity
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

    }
}
