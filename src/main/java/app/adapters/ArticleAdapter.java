/*
 * Shows a list of BlogItem2 articles in a RecyclerView and turns some rows into ad slots as well.
 * onBindViewHolder first picks the ad part of a row from the static preferenceStore on
 * BVSM_WelcomeActivity. It then fills in the article fields and a status icon that depends on
 * whether the article id is in selectedIds. Callers push data in through setItems and setNativeAd,
 * and each of these rebinds every row. A card tap is reported to the OnArticleClickListener with
 * the row position.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.bellvino.spinmaster.R;
import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;
import com.apps.bellvino.spinmaster.activity.BrowserActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import models.BlogItem2;

import app.database.FavoriteStore;

import app.ui.binding.ItemNativeBinding;

import app.core.AnalyticsLogger;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    /**
     * Starts empty, so no rows show until setItems empties it and copies the given articles in.
     */
    ArrayList<BlogItem2> items;
    Activity activity;
    public final FavoriteStore favoriteStore;
    private final OnArticleClickListener clickListener;
    /**
     * Ids from favoriteStore.getCblogIds(). A row whose article id is in this list gets the check
     * icon. It is read in the constructor and read again on each setItems call.
     */
    ArrayList<String> selectedIds;

    /**
     * Null until setNativeAd is called. While it is null, populateNativeAd does nothing, so an ad
     * slot keeps only the shimmer.
     */
    private NativeAd nativeAd;

    public ArticleAdapter(Activity activity, OnArticleClickListener listener) {
        this.items = new ArrayList<>();
        this.nativeAd = null;
        this.activity = activity;
        this.favoriteStore = new FavoriteStore(activity);
        this.clickListener = listener;
        this.selectedIds = favoriteStore.getCblogIds();
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArticleViewHolder(ItemNativeBinding.inflate(
                LayoutInflater.from(activity), parent, false));
    }

    /**
     * BVSM_WelcomeActivity.preferenceStore must be non-null before the first bind; BaseActivity
     * creates it when it is missing. Slot test example: position 8 gives (8 - 1) % 7 == 0, so it
     * is an ad slot. Position 7 gives 6, so it is not, and position 0 never is.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        // Ad slot at position 1 and every seventh row after it
        if (BVSM_WelcomeActivity.preferenceStore.isAppAds() && (position == 1 || position > 1 && (position - 1) % 7 == 0)) {
            // With screen ads on, the network ad is used: the shimmer shows at once and
            // populateNativeAd adds the real ad view if one has been set. Otherwise the in-house
            // card is shown and its button opens the browser.
            if (BVSM_WelcomeActivity.preferenceStore.isScreenAds()) {
                    holder.binding.itemCard.setVisibility(View.VISIBLE);
                    holder.binding.nativeAdContainer.setVisibility(View.VISIBLE);
                    holder.binding.nativeAdContainer.showShimmer(activity,
                            R.layout.ad_native_banner_shimmer);
                populateNativeAd(holder, nativeAd);
            } else {
                holder.binding.nativeAdContainer.setVisibility(View.GONE);
                holder.binding.customAdLayout.getRoot().setVisibility(View.VISIBLE);
                holder.binding.itemCard.setVisibility(View.VISIBLE);
                holder.binding.customAdLayout.adView.setOnClickListener(v -> openBrowser(v));
            }
        } else {
            // Every branch sets all three views, because holders are recycled. Without this, a
            // holder that last showed an ad slot would keep its ad views visible on a plain row.
            holder.binding.nativeAdContainer.setVisibility(View.GONE);
            holder.binding.customAdLayout.getRoot().setVisibility(View.GONE);
            holder.binding.itemCard.setVisibility(View.VISIBLE);
        }

        holder.binding.itemTitle.setText(items.get(position).getTitle());
        holder.binding.itemSubtitle.setText(items.get(position).getDate() + " | " + items.get(position).getTime());
        holder.binding.itemImage.setImageResource(items.get(position).getImageRes());
        if (selectedIds.contains(items.get(position).getId())) {
            holder.binding.statusIcon.setImageResource(R.drawable.ic_check);
        } else {
            holder.binding.statusIcon.setImageResource(R.drawable.ic_forward);
        }

        // The listener keeps the position from bind time. It stays correct because every data
        // change here goes through notifyDataSetChanged, which rebinds all rows.
        holder.binding.itemCard.setOnClickListener(v -> notifyItemClick(position, v));
    }

    /**
     * Starts BrowserActivity with the extra inter set to the string false, then logs a
     * custom_native on_click_open event. The view argument is not read.
     */
    private void openBrowser(View v) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("inter", "false");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        AnalyticsLogger.instance.logPrefixedEvent(activity, "custom_native", "on_click_open");
    }

    private void notifyItemClick(int position, View v) {
        clickListener.onArticleClick(position);
    }

    /**
     * Replaces the content of the list, not the list object. selectedIds is refreshed before the
     * rebind so the new rows get current icons.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<BlogItem2> articles) {
        this.items.clear();
        this.items.addAll(articles);
        selectedIds = favoriteStore.getCblogIds();
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        notifyDataSetChanged();
    }

    /**
     * Does nothing when nativeAd is null. Otherwise it inflates a new NativeAdView for each bind
     * and wires its asset views by id. The ad is bound through the container, and the new view
     * then becomes the container's only child.
     */
    private void populateNativeAd(ArticleViewHolder holder, NativeAd nativeAd) {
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

    public interface OnArticleClickListener {
        void onArticleClick(int position);
    }

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        private ItemNativeBinding binding;

        public ArticleViewHolder(ItemNativeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
