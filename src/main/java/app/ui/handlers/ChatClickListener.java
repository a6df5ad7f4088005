package app.ui.handlers;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.EVROZA.facetime.call.Activities.ChatActivity;
import com.EVROZA.facetime.call.Calls.ActivityCall;

/**
 * Click listener for chat UI elements.
 * Mode 0 opens the call screen for the chat; other modes clear the target's text field.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final int mode;
    public final Object componentRef;

    public ChatClickListener(Object componentRef, int mode) {
        this.mode = mode;
        this.componentRef = componentRef;
    }

    /**
     * Mode 0 expects componentRef to be a ChatActivity. Any other mode expects a ua.ClearTextEndIconDelegate, and a
     * mismatch fails with ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChatActivity chatActivity = (ChatActivity) componentRef;
                Intent intent = new Intent(chatActivity.getApplicationContext(), ActivityCall.class);
                // The chat's list position is the only data the call screen receives.
                intent.putExtra("EXTRA_CALL", chatActivity.position);
                chatActivity.startActivity(intent);
                break;
            }
            default: {
                ua.ClearTextEndIconDelegate delegate = (ua.ClearTextEndIconDelegate) componentRef;
                EditText searchBox = delegate.editText;
                // If editText is null, nothing happens: the text is not cleared and the icon not refreshed.
                if (searchBox != null) {
                    Editable text = searchBox.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                }
                break;
            }
        }
    }
}
