/*
 * Feeds a RecyclerView with blog items, each row an ItemNativeBinding showing title, date and
 * time, image and a status icon. The icon turns to a check when the item's id is among the ids
 * read from FavoriteStore's Sblog table. When the app-ads preference is on, rows 1, 8, 15 and so
 * on also show an ad: either an AdMob native ad given through setNativeAd, or an in-app card that
 * opens BrowserActivity. setItems replaces the data and reloads the saved ids before a full
 * redraw, and setNativeAd stores the ad and redraws so ad rows can bind it. Row taps reach the
 * OnItemClickListener with the bound position.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.bellvino.spinmaster.R;
import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;
import com.apps.bellvino.spinmaster.activity.BrowserActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import app.core.AnalyticsLogger;
import app.database.FavoriteStore;
import models.BlogItem2;
import app.ui.binding.ItemNativeBinding;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.BlogViewHolder> {
    /**
     * Opened in the constructor and kept so setItems can reload the Sblog ids.
     */
    public FavoriteStore dbHelper;

    /**
     * Click handler for the in-app ad card: starts BrowserActivity with the string extra inter set
     * to "false", then logs the click through AnalyticsLogger.
     */
    private void openBrowser(View v){
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("inter","false");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        AnalyticsLogger.instance.logPrefixedEvent(activity, "custom_native", "on_click_open");
    }
    /**
     * Holds the inflated row binding so onBindViewHolder reaches its views without lookups.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        private ItemNativeBinding binding;
        public BlogViewHolder(ItemNativeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        return new BlogViewHolder(ItemNativeBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    /**
     * Adapter-owned copy of the rows; setItems refills it rather than keeping the caller's list.
     */
    ArrayList<BlogItem2> items = new ArrayList<>();
    Activity activity;
    /**
     * Ids read from the Sblog table; a row shows the check icon when its id is in here. It is only
     * refreshed in the constructor and in setItems, so ids inserted later show after the next
     * setItems.
     */
    ArrayList<String> savedIds;

    public BlogAdapter(Activity activity, OnItemClickListener listener) {
        this.activity = activity;
        this.dbHelper = new FavoriteStore(activity);
        this.listener = listener;
        savedIds = dbHelper.getSblogIds();
    }

    public interface OnItemClickListener {
        void onItemSelected(int position);
    }
    /**
     * Receives the adapter position of a tapped row; the constructor stores whatever it is given.
     */
    private final OnItemClickListener listener;
    private void onItemClicked(int index, View view) {
        listener.onItemSelected(index);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BlogViewHolder holder, int position) {
        // Ad slots sit on item rows rather than adding rows. Position 1 matches directly, and
        // later positions match when position minus one is a multiple of seven. So 8 ((8-1)%7 ==
        // 0) shows an ad, while 7 (6%7 == 6) does not.
        if (BVSM_WelcomeActivity.preferenceStore.isAppAds() && (position == 1 || (position > 1 && ((position-1)%7) == 0))) {
            // isScreenAds picks the ad source: true shows the AdMob container, false shows the
            // in-app ad card.
            if (BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
                //Admob Native
                holder.binding.itemCard.setVisibility(View.VISIBLE);
                holder.binding.nativeAdContainer.setVisibility(View.VISIBLE);
                // The shimmer is requested first. bindNativeAd below only replaces the container's
                // children when an ad has been set, so with no ad the container stays as
                // showShimmer left it.
                holder.binding.nativeAdContainer.showShimmer(activity, R.layout.ad_native_banner_shimmer);
                bindNativeAd( holder, nativeAd);
            }else {
                //App Native
                holder.binding.nativeAdContainer.setVisibility(View.GONE);
                holder.binding.customAdLayout.getRoot().setVisibility(View.VISIBLE);
                holder.binding.itemCard.setVisibility(View.VISIBLE);
                holder.binding.customAdLayout.adView.setOnClickListener(this::openBrowser);
            }
        } else {
            // Plain rows hide both ad views explicitly, since a recycled holder may still carry
            // the visibility set for an ad row.
            holder.binding.nativeAdContainer.setVisibility(View.GONE);
            holder.binding.customAdLayout.getRoot().setVisibility(View.GONE);
            holder.binding.itemCard.setVisibility(View.VISIBLE);
        }

        // Item content is bound on every row, ad rows included, so an ad row still shows its own
        // item.
        holder.binding.itemTitle.setText(items.get(position).getTitle());
        holder.binding.itemSubtitle.setText(items.get(position).getDate()+" | "+items.get(position).getTime());
        holder.binding.itemImage.setImageResource(items.get(position).getImageRes());

        if (savedIds.contains(items.get(position).getId())) {
            holder.binding.statusIcon.setImageResource(R.drawable.ic_check);
        } else {
            holder.binding.statusIcon.setImageResource(R.drawable.ic_forward);
        }

        // The lambda captures position as it was at bind time and hands it to onItemClicked.
        holder.binding.itemCard.setOnClickListener(v -> onItemClicked(position, v));
    }

    /**
     * Last ad given to setNativeAd; it stays null until then, and ad rows bind nothing while it is
     * null.
     */
    private NativeAd nativeAd;
    @SuppressLint("NotifyDataSetChanged")
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // A full redraw rebinds every visible row so the ad slots pick up the new ad.
        notifyDataSetChanged();
    }
    private void bindNativeAd(BlogViewHolder viewHolder, NativeAd ad) {
        // A null ad leaves the container untouched.
        if (ad != null) {
            // The asset views are registered on the NativeAdView before it is passed to
            // bindNativeAd.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_banner_layout, viewHolder.binding.nativeAdContainer, false);
            // The asset ids are looked up inside the newly inflated ad view, not in the row.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));

            viewHolder.binding.nativeAdContainer.bindNativeAd(ad, adView);

            // The old children are removed only after binding, so the container ends up holding
            // just this ad view; without the removal, a recycled holder would stack ad views.
            viewHolder.binding.nativeAdContainer.removeAllViews();
            viewHolder.binding.nativeAdContainer.addView(adView);
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<BlogItem2> items) {
        // Clear followed by addAll copies the entries, so later changes to the caller's list don't
        // reach the adapter; a null list throws at addAll.
        this.items.clear();
        this.items.addAll(items);
        // Reloaded here so status icons reflect ids inserted since the adapter was built.
        savedIds = dbHelper.getSblogIds();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Counts only items, because ad slots don't add rows.
        return items.size();
    }


}
