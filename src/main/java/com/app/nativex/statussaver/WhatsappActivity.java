/*
 * Builds the main screen in onCreate. The stored source preference picks the header title, the
 * icon and the marked drawer item. The drawer, header, selection bar and tab buttons get their
 * click listeners, and the pager gets the four pages. updateSelectionBar swaps the header and tabs
 * for the selection bar, holds the pager still and records which tab is selecting. finishSelection
 * leaves selection through the same listener as the exit button. The multiselect, refresh and
 * action fields are public, so tabs and listeners reach them through this activity.
 */
package com.app.nativex.statussaver;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.nativex.statussaver.fragments.BillingDialogFragment;
import com.app.nativex.statussaver.fragments.DirectChatFragment;
import com.app.nativex.statussaver.fragments.ExitBottomSheetFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;
import com.app.nativex.statussaver.views.CustomViewPager;

import callbacks.ActivityCallback;
import androidx.core.content.ContextCompat;
import utils.Constants;
import utils.PreferenceHelper;

// The main screen: source drawer, header, tabs, the pager of the four pages and the selection bar
public class WhatsappActivity extends FragmentActivity implements ActivityCallback {
    /**
     * Indexed by the stored source value: 0, 1, 2.
     */
    private static final int[] SOURCE_ITEMS = {R.id.nav_whatsapp, R.id.nav_whatsapp_business, R.id.nav_gbwhatsapp};
    /**
     * Indexed by pager page, in the same order as TabsAdapter's pages.
     */
    private static final int[] TAB_LABELS = {R.id.tab_chat, R.id.tab_images, R.id.tab_videos, R.id.tab_saved};

    public DrawerLayout drawerLayout;
    public CustomViewPager viewPager;
    public TabsAdapter pagerAdapter;
    public View headerLayout;
    public View selectionBar;
    public View tabsContainer;
    public TextView sourceTitleView;
    public ImageView sourceIconView;
    public TextView selectionTitleView;
    public View downloadButton;
    public MultiselectListener imagesSelection;
    public MultiselectListener videosSelection;
    public MultiselectListener savedSelection;
    /**
     * One flag per tab, written by updateSelectionBar for the tab that asked.
     */
    public Boolean imagesSelectionMode = Boolean.FALSE;
    public Boolean videosSelectionMode = Boolean.FALSE;
    public Boolean savedSelectionMode = Boolean.FALSE;
    public RefreshListener imagesRefresher;
    public RefreshListener videosRefresher;
    public SelectionActions imagesActions;
    public SelectionActions videosActions;
    public SelectionActions savedActions;
    private ExitSelectionClickListener exitSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp);
        drawerLayout = findViewById(R.id.drawer_layout);
        headerLayout = findViewById(R.id.ll_header);
        selectionBar = findViewById(R.id.ll_selection);
        tabsContainer = findViewById(R.id.ll_tabs);
        sourceTitleView = findViewById(R.id.tv_source);
        sourceIconView = findViewById(R.id.iv_source);
        selectionTitleView = findViewById(R.id.tv_selection_title);
        downloadButton = findViewById(R.id.iv_download);

        // 1 shows the Business title, 2 shows the GB title, and any other value shows the plain
        // title.
        int source = PreferenceHelper.getInstance(this).prefs.getInt("currentstatussource", 0);
        sourceTitleView.setText(source == 1 ? R.string.whatsapp_business : source == 2 ? R.string.gbwhatsapp : R.string.whatsapp);
        int icon = Constants.getSourceIcon(source);
        // An icon id of 0 means there is no drawable, so the layout's own image stays.
        if (icon != 0) {
            sourceIconView.setImageDrawable(ContextCompat.getDrawable(this, icon));
        }
        // Math.min keeps stored values above 2 inside the three-item array by marking the last
        // item.
        findViewById(SOURCE_ITEMS[Math.min(source, 2)]).setSelected(true);

        findViewById(R.id.nav_whatsapp).setOnClickListener(new WhatsappSourceClickListener(this));
        findViewById(R.id.nav_whatsapp_business).setOnClickListener(new WhatsappBusinessClickListener(this));
        findViewById(R.id.nav_gbwhatsapp).setOnClickListener(new GbWhatsappClickListener(this));
        // Kept in a field so that finishSelection can run the same exit logic as the button.
        exitSelection = new ExitSelectionClickListener(this);
        findViewById(R.id.iv_exit_selection).setOnClickListener(exitSelection);
        findViewById(R.id.iv_share).setOnClickListener(new SavedActionClickListener(this));
        findViewById(R.id.iv_select_all).setOnClickListener(new SecondaryActionClickListener(this));
        findViewById(R.id.iv_delete).setOnClickListener(new TertiaryActionClickListener(this));
        downloadButton.setOnClickListener(new RecentItemsActionClickListener(this));
        findViewById(R.id.iv_menu).setOnClickListener(v -> drawerLayout.openDrawer(Gravity.START));
        // The billing dialog gets the app-wide SKU list and billing client held by MyApp.
        findViewById(R.id.tv_remove_ads).setOnClickListener(v -> new BillingDialogFragment(
                ((MyApp) getApplication()).skuDetailsList, this, ((MyApp) getApplication()).billingClient).show(getSupportFragmentManager(), "billing"));

        viewPager = findViewById(R.id.view_pager);
        pagerAdapter = new TabsAdapter(getSupportFragmentManager());
        // All pages stay alive: the drawer refreshes the images and videos pages whichever page is shown
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < TAB_LABELS.length; i++) {
            // A per-loop copy, because the lambda can only capture an effectively final variable.
            int page = i;
            findViewById(TAB_LABELS[i]).setOnClickListener(v -> viewPager.setCurrentItem(page));
        }
    }

    // Marks the chosen source in the drawer
    public static void onSourceClicked(WhatsappActivity activity, View view) {
        // Only the tapped view stays selected; if it is none of the source items, every item ends
        // up unselected.
        for (int id : SOURCE_ITEMS) {
            View item = activity.findViewById(id);
            item.setSelected(item == view);
        }
    }

    // Shows the selection bar with its title in place of the header and the tabs, and holds the pager still
    public void updateSelectionBar(boolean show, String title, Fragment source) {
        // The title is set even when the bar hides, so the next show starts from the last text.
        selectionTitleView.setText(title);
        selectionBar.setVisibility(show ? View.VISIBLE : View.GONE);
        headerLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        tabsContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        // The Saved tab has no download action, so its bar hides the button; other tabs show it.
        downloadButton.setVisibility(source instanceof WhatsappSavedFragment ? View.GONE : View.VISIBLE);
        // Swiping is blocked while selecting, so the selection stays on one tab.
        viewPager.swipeDisabled = show;
        // A fragment of any other type still toggles the bar but changes no flag.
        if (source instanceof WhatsappRecentImagesFragment) {
            imagesSelectionMode = show;
        } else if (source instanceof WhatsappRecentVideosFragment) {
            videosSelectionMode = show;
        } else if (source instanceof WhatsappSavedFragment) {
            savedSelectionMode = show;
        }
    }

    // Ends selection mode after a delete or a download (the tab has already told the user)
    public void finishSelection(String message, Fragment source) {
        // Ends selection exactly as a tap on the exit button would, with the selection bar passed
        // as the clicked view.
        exitSelection.onClick(selectionBar);
    }

    @Override
    public void onBackPressed() {
        // Back always opens the exit sheet and does not call super, so this method never closes
        // the screen.
        new ExitBottomSheetFragment(this, null, null).show(getSupportFragmentManager(), "exit");
    }

    /**
     * The four pages are created once with the adapter, and getItem hands back the same instances.
     */
    public static class TabsAdapter extends FragmentStatePagerAdapter {
        private final Fragment[] pages = {new DirectChatFragment(), new WhatsappRecentImagesFragment(),
                new WhatsappRecentVideosFragment(), new WhatsappSavedFragment()};

        public TabsAdapter(FragmentManager manager) {
            // Only the current page is resumed; the other live pages stay started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return pages[position];
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        /**
         * The same lookup as getItem, for code that needs a page instance without going through
         * the pager.
         */
        public Fragment getFragment(int position) {
            return pages[position];
        }
    }

    /**
     * Told when a tab's multiselect mode turns on or off.
     */
    public interface MultiselectListener {
        void onMultiselectChanged(boolean enabled);
    }

    /**
     * Asks the recent-images or recent-videos page to reload its list.
     */
    public interface RefreshListener {
        void refresh();
    }

    /**
     * Actions of the selection bar, run for the tab that is selecting.
     */
    public interface SelectionActions {
        void onShare();

        void onSelectAll();

        void onDelete();

        // The Saved tab has no download
        default void onDownload() {
        }
    }
}
