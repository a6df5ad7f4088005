/*
 * Continue button handler for the language screen: it moves on to MainActivity only after a
 * language has been chosen, and otherwise asks for one with a short toast.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Activities.SelectLangActivity;

public final class LanguageSelectClickListener implements View.OnClickListener {
    public final SelectLangActivity activity;
    
    public LanguageSelectClickListener(SelectLangActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        if (activity.languageSelected) {
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            // The language screen is not finished here, so it stays on the back stack beneath
            // MainActivity.
            activity.startActivity(intent);
        } else {
            Toast.makeText(
                activity.getApplicationContext(),
                "Please select your language",
                Toast.LENGTH_SHORT
            ).show();
        }
    }
}
