package app.ui.list;

import imagecache.CacheStrategy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.ui.handlers.DatabaseStatementFunction;

import imageoptions.ImageRequestOptions;

import holders.LanguageViewHolder;

import imageload.ImageRequestBuilder;
import imageload.ImageRequestManager;

import model.LanguageItem;

import imagekey.CacheKey;

import imagesignature.StringSignature;
import imagesignature.UiModeSignature;
import imagesignature.VersionSignatureCache;

/**
 * Adapter for the language selection list
 */
public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<LanguageItem> languages;

    public DatabaseStatementFunction activityCallback;

    /**
     * Entries are added on every bind and never removed, so the list grows with rebinding and can
     * hold a recycled layout more than once.
     */
    public final ArrayList itemViews = new ArrayList<RelativeLayout>();

    // Ctor
    public LanguageAdapter(Context context, ArrayList<LanguageItem> langList) {
        this.context = context;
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
        // Binding hides the tick with GONE, so a rebound row loses a tick the click had shown.
        langHolder.tickLayout.setVisibility(View.GONE);

        ImageRequestManager manager = com.bumptech.glide.a_2.d(context);
        Integer resId = langFlag;
        ImageRequestBuilder request = new ImageRequestBuilder(manager.loader, manager, Drawable.class, manager.context);
        ImageRequestBuilder builder = request.loadResource(resId);
        Context requestContext = request.context;
        ConcurrentHashMap concurrentHashMap = VersionSignatureCache.PACKAGE_SIGNATURES;
        String packageName = requestContext.getPackageName();
        // One signature is cached per package in a shared map, so this lookup runs once per
        // process.
        CacheKey obtain = (CacheKey) VersionSignatureCache.PACKAGE_SIGNATURES.get(packageName);

        // signature by app version, cached per package
        if (obtain == null) {
            PackageInfo packageInfo = null;

            try {
                packageInfo = requestContext.getPackageManager()
                        .getPackageInfo(requestContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(
                        "AppVersionSignature",
                        "Cannot resolve info for" + requestContext.getPackageName(),
                        e);
            }

            String versionCode;
            if (packageInfo != null) {
                versionCode = String.valueOf(packageInfo.versionCode);
            } else {
                // Without package info, a random UUID is used as the key. Because it is cached in
                // the map, it stays fixed only for this process.
                versionCode = UUID.randomUUID().toString();
            }

            StringSignature signature = new StringSignature(versionCode);
            // If another thread stored a value first, putIfAbsent returns it and that value wins,
            // so every caller shares one signature.
            obtain = (CacheKey) VersionSignatureCache.PACKAGE_SIGNATURES.putIfAbsent(packageName, signature);
            if (obtain == null) {
                obtain = signature;
            }
        }

        // 48 is Configuration.UI_MODE_NIGHT_MASK. For example, night mode yields 32 and day mode
        // 16, so flags are cached separately per mode.
        int nightMode = requestContext.getResources().getConfiguration().uiMode & 48;
        UiModeSignature sig = new UiModeSignature(nightMode, obtain);
        ((ImageRequestBuilder) builder.apply((ImageRequestOptions) new ImageRequestOptions().signature(sig))
                .diskCacheStrategy(CacheStrategy.DEFAULT))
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
