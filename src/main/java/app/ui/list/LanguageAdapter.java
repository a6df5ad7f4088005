/*
 * Binds LanguageItem entries to rows that show a name, a flag image loaded by Glide and a tick
 * layout. Each bind hides the row's tick, appends that layout to itemViews, and attaches a
 * LanguageClickListener holding the position. That listener later uses itemViews and
 * activityCallback to show one tick and to mark the selection.
 */
package app.ui.list;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.DatabaseStatementFunction;

import holders.LanguageViewHolder;

import model.LanguageItem;

/**
 * Adapter for the language selection list
 */
public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<LanguageItem> languages;

    /**
     * Set from outside this class; while it is null, the click listener skips setting the
     * selection flag.
     */
    public DatabaseStatementFunction activityCallback;

    /**
     * Appended to on every bind. LanguageClickListener hides all entries, then shows the one at
     * the clicked position.
     */
    public final ArrayList<RelativeLayout> itemViews = new ArrayList<RelativeLayout>();

    // Ctor
    public LanguageAdapter(Context context, ArrayList<LanguageItem> langList) {
        this.context = context;
        // The caller's list is kept rather than copied, so changes made to it appear after a
        // notify call.
        this.languages = langList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        LanguageViewHolder langHolder = (LanguageViewHolder) holder;

        String langName = languages.get(position).name;
        int langFlag = languages.get(position).flagResId;

        langHolder.nameText.setText(langName);

        itemViews.add(langHolder.tickLayout); // add RelativeLayout to the list
        // GONE on bind so a recycled row starts with no tick; the click listener then switches
        // between INVISIBLE and VISIBLE.
        langHolder.tickLayout.setVisibility(View.GONE);

        RequestManager manager = Glide.with(context);
        // load(Integer) signs the request with the app version and the night-mode bits, so flags
        // are cached separately per version and per mode.
        manager.load(langFlag)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(langHolder.flagImage);

        // handle flag and language item OnClick here
        langHolder.itemLayout.setOnClickListener(new LanguageClickListener(this, position, langName));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

}
