/*
 * Checks the coins and spins lists loaded from the local API server, the all-blogs list built from
 * string arrays shipped in resources, the FAQ screen, and where the three list adapters put their
 * ad slot. Server-backed tests serve JSON through the base class, start the screen, and then poll
 * with waitFor because the reply arrives on another thread. Rows are read through view holders
 * after idling the looper, and clicks are checked through the intent the screen starts next and
 * its extras.
 */
package com.apps.bellvino.spinmaster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.bellvino.spinmaster.activity.BVSM_AllBlogInfoActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_BlogActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_BlogInfoActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_CBlogActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_FaqsActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_SBlogActivity;
import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ArticleAdapter;
import app.adapters.BlogAdapter;
import app.adapters.NativeAdAdapter;
import app.database.FavoriteStore;
import models.BlogItem;
import models.BlogItem2;

/** The coins, spins and all-blogs lists, and the list rules they rest on. */
public class ListsTest extends AppTestSupport {

    /**
     * Idles the looper first so any layout posted after the adapter changed has run; until it has,
     * findViewHolderForAdapterPosition can return null for a row that is not yet laid out.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * getCreatedFromResId gives the resource the drawable was loaded from, so icons are compared
     * by resource id rather than by drawable instance.
     */
    private static int statusIcon(RecyclerView.ViewHolder row) {
        ImageView icon = row.itemView.findViewById(R.id.statusIcon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void coinsListShowsTheServersEntriesMarksSavedOnesAndOpensCommonDetail() throws Exception {
        // Two entries are served, and 102 is marked as saved before the screen starts, so the two
        // rows should differ only in their status icon.
        serve("{\"coins\":[" + entry("101", "app") + "," + entry("102", "web") + "]}");
        new FavoriteStore(app).insertCblog("102");
        BVSM_CBlogActivity screen = start(BVSM_CBlogActivity.class);
        RecyclerView list = screen.findViewById(R.id.dataRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
        // The unsaved entry 101 shows the forward icon and the saved entry 102 shows the check
        // icon.
        assertEquals(R.drawable.ic_forward, statusIcon(row(list, 0)));
        assertEquals(R.drawable.ic_check, statusIcon(row(list, 1)));
        assertEquals("1 Dec | 10:00", ((TextView) row(list, 0).itemView.findViewById(R.id.itemSubtitle)).getText().toString());

        // A coins row opens the detail screen with type "Common" and passes the entry's own fields
        // as extras, including its app url and status.
        row(list, 0).itemView.findViewById(R.id.itemCard).performClick();
        Intent detail = assertStarted(screen, BVSM_BlogInfoActivity.class);
        assertEquals("Common", detail.getStringExtra("type"));
        assertEquals("101", detail.getStringExtra("cmId"));
        assertEquals("https://example.com/app/101", detail.getStringExtra("cmAppUrl"));
        assertEquals("app", detail.getStringExtra("appStatus"));
    }

    @Test
    public void spinsListOpensSingleDetail() throws Exception {
        // A spins row sends type "Single" and passes the entry's web slug.
        serve("{\"spins\":[" + entry("201", "direct") + "]}");
        BVSM_SBlogActivity screen = start(BVSM_SBlogActivity.class);
        RecyclerView list = screen.findViewById(R.id.dataRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Title 201", ((TextView) row(list, 0).itemView.findViewById(R.id.itemTitle)).getText().toString());
        row(list, 0).itemView.findViewById(R.id.itemCard).performClick();
        Intent detail = assertStarted(screen, BVSM_BlogInfoActivity.class);
        assertEquals("Single", detail.getStringExtra("type"));
        assertEquals("https://example.com/go/201", detail.getStringExtra("cmWebSlug"));
    }

    @Test
    public void anEntryWithAMissingKeyEndsTheListButKeepsTheEntriesBeforeIt() throws Exception {
        // The middle entry carries only cm_id. Parsing stops there, so 201 is kept and 203 is
        // dropped, which leaves one row.
        serve("{\"spins\":[" + entry("201", "web") + ",{\"cm_id\":\"202\"}," + entry("203", "web") + "]}");
        BVSM_SBlogActivity screen = start(BVSM_SBlogActivity.class);
        // Waiting for the spinner to go, rather than for a row count, means the count is checked
        // once loading has ended and not as soon as the first row appears.
        waitFor(() -> screen.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.dataRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void withTheServerDownTheListStaysEmptyAndTheSpinnerGoes() throws Exception {
        // serverDown leaves the base url pointing at a server that has stopped, so the list
        // request fails.
        serverDown();
        BVSM_CBlogActivity screen = start(BVSM_CBlogActivity.class);
        // A failed load changes no count, so the test waits for a log line starting with "failure"
        // under the screen's tag.
        waitFor(() -> ShadowLog.getLogsForTag("##BVSM##CBlogActivity").stream().anyMatch(log -> log.msg.startsWith("failure")));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.dataRecyclerView)).getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void allBlogsListTheShippedEntriesAndOpenTheirDetail() {
        // Titles and descriptions are parallel arrays; index 0 of each belongs to the first row.
        String[] titles = app.getResources().getStringArray(R.array.blog_titles);
        String[] descriptions = app.getResources().getStringArray(R.array.blog_descriptions);
        BVSM_BlogActivity screen = start(BVSM_BlogActivity.class);
        RecyclerView list = screen.findViewById(R.id.dataRecyclerView);
        assertEquals(titles.length, list.getAdapter().getItemCount());
        // The row receives a down and up touch pair dispatched from the window's root view instead
        // of a performClick call on the view.
        tap(row(list, 0).itemView);
        Intent detail = assertStarted(screen, BVSM_AllBlogInfoActivity.class);
        assertEquals(titles[0], detail.getStringExtra("Title"));

        // The intent the list started is reused to launch the detail screen, so the check covers
        // what the list actually sends.
        BVSM_AllBlogInfoActivity info = start(BVSM_AllBlogInfoActivity.class, detail);
        assertEquals(titles[0], ((TextView) info.findViewById(R.id.blTitle)).getText().toString());
        assertEquals(descriptions[0], ((TextView) info.findViewById(R.id.blDescription)).getText().toString());
    }

    @Test
    public void faqsScreenShowsTheFaqs() {
        BVSM_FaqsActivity faqs = start(BVSM_FaqsActivity.class);
        assertEquals(app.getString(R.string.faqs_text), ((TextView) faqs.findViewById(R.id.txtFaqs)).getText().toString());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void everyAdapterCarriesAnAdSlotOnRowsOneEightAndFifteenOnly() {
        // App ads are on and screen ads off. The base resets the static preference store to null,
        // so the test assigns it before any row is bound.
        ads(true, false);
        BVSM_WelcomeActivity.preferenceStore = prefs;
        Activity host = start(BVSM_FaqsActivity.class);
        ArrayList<BlogItem2> entries = new ArrayList<>();
        ArrayList<BlogItem> blogs = new ArrayList<>();
        // Sixteen entries cover positions 0 through 15.
        for (int i = 0; i < 16; i++) {
            entries.add(new BlogItem2("" + i, "t", "d", "s", "u", "w", "g", "1 Dec", "10:00", "1", "web", R.drawable.ic_main_cblog));
            blogs.add(new BlogItem("" + i, "t", "d", "1 Dec", "5 min", R.drawable.ic_main_cblog));
        }
        ArticleAdapter coins = new ArticleAdapter(host, position -> { });
        coins.setItems(entries);
        BlogAdapter spins = new BlogAdapter(host, position -> { });
        spins.setItems(entries);
        NativeAdAdapter all = new NativeAdAdapter(host);
        all.setItems(blogs);
        FrameLayout parent = new FrameLayout(host);
        for (RecyclerView.Adapter adapter : List.of(coins, spins, all)) {
            // The slot must appear at 1, 8 and 15, which are seven apart, and not at the
            // neighbouring rows 0, 2 and 7.
            for (int position : new int[] {0, 1, 2, 7, 8, 15}) {
                // Holders are created and bound directly with view type 0, with no RecyclerView
                // involved; the FrameLayout only acts as the parent for inflation.
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
                adapter.onBindViewHolder(holder, position);
                boolean slot = holder.itemView.findViewById(R.id.customAdLayout).getVisibility() == View.VISIBLE;
                assertEquals(adapter.getClass().getSimpleName() + " row " + position,
                        position == 1 || position == 8 || position == 15, slot);
                // The item card stays visible on slot rows too, so the ad slot is shown in
                // addition to the entry, not in place of it.
                assertTrue(holder.itemView.findViewById(R.id.itemCard).getVisibility() == View.VISIBLE);
            }
        }
    }
}
