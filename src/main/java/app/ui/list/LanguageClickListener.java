package app.ui.list;

import android.view.View;

import com.EVROZA.facetime.call.Activities.SelectLangActivity;

import app.ui.handlers.DatabaseStatementFunction;

/**
 * OnClickListener for LanguageAdapter items
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter adapter, int position, String name) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // hide every tick, then show the one of the clicked item
        try {
            // itemViews gains an entry on every bind, so an index matches an adapter position only
            // if rows were bound once, in order. Any exception is swallowed.
            for (int i = 0; i < adapter.itemViews.size(); i++) {
                adapter.itemViews.get(i).setVisibility(View.INVISIBLE);
            }
            adapter.itemViews.get(position).setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        // The flag is set even when updating the ticks failed. callback.target must be a
        // SelectLangActivity.
        DatabaseStatementFunction callback = adapter.activityCallback;
        if (callback != null) {
            ((SelectLangActivity) callback.target).languageSelected = true;
        }
    }

}
