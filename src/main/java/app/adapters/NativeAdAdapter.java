/*
 * Shows BlogItem entries with the same ad-slot rows as the article list, choosing ad rows by
 * position and ad type from the static preferenceStore. This list has no subtitle or status icon.
 * Tapping a row opens BVSM_AllBlogInfoActivity for that blog, with its fields passed as extras.
 * Data arrives through setItems and the ad through setNativeAd, and both rebind every row.
 */
package app.adapters;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.bellvino.spinmaster.R;
import com.apps.bellvino.spinmaster.activity.BVSM_AllBlogInfoActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;
import com.apps.bellvino.spinmaster.activity.BrowserActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import app.ui.binding.ItemNativeBinding;

import models.BlogItem;

import app.core.AnalyticsLogger;

public class NativeAdAdapter extends RecyclerView.Adapter<NativeAdAdapter.NativeAdViewHolder> {

    /**
     * Starts empty and is only replaced in place by setItems.
     */
    ArrayList<BlogItem> items;
    Activity activity;

    /**
     * The field is public, but assigning it directly does not rebind rows; setNativeAd does. While
     * it is null, ad slots keep their shimmer.
     */
    public NativeAd nativeAd;

    public NativeAdAdapter(Activity activity) {
        this.items = new ArrayList<>();
        this.nativeAd = null;
        this.activity = activity;
    }

    @Override
    public NativeAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NativeAdViewHolder(ItemNativeBinding.inflate(
                LayoutInflater.from(activity), parent, false));
    }

    /**
     * BVSM_WelcomeActivity.preferenceStore must be non-null before the first bind. Slot test
     * example: position 15 gives (15 - 1) % 7 == 0, so it is an ad slot, while position 14 gives 6
     * and is not.
     */
    @Override
    public void onBindViewHolder(NativeAdViewHolder holder, int position) {
        // Ad slot at position 1 and every seventh row after it
        if (BVSM_WelcomeActivity.preferenceStore.isAppAds() && (position == 1 || position > 1 && (position - 1) % 7 == 0)) {
            // With screen ads on, the network ad is used, and the shimmer shows until
            // populateNativeAd adds the ad view. Otherwise the in-house card is used, and it opens
            // the browser.
            if (BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
                    holder.binding.itemCard.setVisibility(View.VISIBLE);
                    holder.binding.nativeAdContainer.setVisibility(View.VISIBLE);
                    holder.binding.nativeAdContainer.showShimmer(activity, R.layout.ad_native_banner_shimmer);
                populateNativeAd(holder, nativeAd);
            } else {
                holder.binding.nativeAdContainer.setVisibility(View.GONE);
                holder.binding.customAdLayout.getRoot().setVisibility(View.VISIBLE);
                holder.binding.itemCard.setVisibility(View.VISIBLE);
                holder.binding.customAdLayout.adView.setOnClickListener(v -> openBrowser(v));
            }
        } else {
            // All three views are set on every branch, because a recycled holder keeps the
            // visibility of the row it showed before.
            holder.binding.nativeAdContainer.setVisibility(View.GONE);
            holder.binding.customAdLayout.getRoot().setVisibility(View.GONE);
            holder.binding.itemCard.setVisibility(View.VISIBLE);
        }

        holder.binding.itemTitle.setText(items.get(position).getTitle());
        // Hidden on every row, so blog items here show only their title and image.
        holder.binding.itemSubtitle.setVisibility(View.GONE);
        holder.binding.itemImage.setImageResource(items.get(position).getImageRes());

        // The listener sits on the whole row rather than the card, and keeps the position from
        // bind time. That position stays valid because data changes rebind all rows.
        holder.itemView.setOnClickListener(v -> openBlogDetail(position, v));
    }

    /**
     * Opens BrowserActivity with the extra inter set to the string false, then logs a
     * custom_native on_click_open event.
     */
    private void openBrowser(View v) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("inter", "false");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        AnalyticsLogger.instance.logPrefixedEvent(activity, "custom_native", "on_click_open");
    }

    /**
     * Extras are passed under the keys Id, Title, Description, Date and Time, so the receiving
     * screen must read those exact spellings.
     */
    private void openBlogDetail(int position, View v) {
        Intent intent = new Intent(activity, BVSM_AllBlogInfoActivity.class);
        intent.putExtra("Id", items.get(position).getId());
        intent.putExtra("Title", items.get(position).getTitle());
        intent.putExtra("Description", items.get(position).getDescription());
        intent.putExtra("Date", items.get(position).getDate());
        intent.putExtra("Time", items.get(position).getTime());
        activity.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<BlogItem> blogs) {
        this.items.clear();
        this.items.addAll(blogs);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        notifyDataSetChanged();
    }

    /**
     * Does nothing while nativeAd is null. Otherwise it builds a new NativeAdView, wires its asset
     * views by id, binds the ad through the container and makes that view the container's only
     * child.
     */
    private void populateNativeAd(NativeAdViewHolder holder, NativeAd nativeAd) {
        if (nativeAd != null) {
            NativeAdView adView =
                    (NativeAdView)
                            activity.getLayoutInflater()
                                    .inflate(
                                            R.layout.ad_native_banner_layout,
                                            holder.binding.nativeAdContainer,
                                            false);

            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));

            holder.binding.nativeAdContainer.bindNativeAd(nativeAd, adView);

            // Ensure that the parent view doesn't already contain an ad view.
            holder.binding.nativeAdContainer.removeAllViews();

            // Place the AdView into the parent.
            holder.binding.nativeAdContainer.addView(adView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        ItemNativeBinding binding;

        public NativeAdViewHolder(ItemNativeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
