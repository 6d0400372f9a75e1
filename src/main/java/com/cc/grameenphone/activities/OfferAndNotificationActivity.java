/*
 * Builds a two-tab screen whose pager holds a NotificationFragment and a BulletinFragment, and
 * replaces each tab's default look with an inflated custom view holding a title, an icon and a
 * badge. After the tabs exist, push keys saved in preferences pick the starting tab and are then
 * cleared. selectTab and deselectTab style the chosen tab and the other one, and both read unread
 * counts from preferences to decide badge visibility. selectedTab is static, so the last choice
 * carries over to the next instance of this screen.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.cc.grameenphone.R;
import com.google.android.material.tabs.TabLayout;

import app.common.base.TabItem;
import app.main.core.activity.TabSelectListener;
import app.main.core.activity.BaseActivity;
import app.main.core.adapters.TabPagerAdapter;
import app.main.core.fragments.NotificationHelper;
import app.main.core.fragments.BulletinFragment;
import app.main.core.fragments.NotificationFragment;
import app.main.core.utils.AppConstants;
import shared.util.common.CommonUtils;

import java.util.ArrayList;

public class OfferAndNotificationActivity extends BaseActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ArrayList<TabItem> pages = new ArrayList<>();
    /**
     * Static, so it keeps its value across activity instances unless a push key overrides it in
     * onCreateContent.
     */
    public static int selectedTab = 0;
    public LinearLayout selectedTabView;

    @Override
    public void onIntentReceived(Intent newIntent) {
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_offer_and_notification);

        setSupportActionBar((Toolbar) findViewById(R.id.gp_action_bar));
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);

        viewPager = findViewById(R.id.notification_pager);
        new NotificationHelper();

        NotificationFragment fragmentFirst = new NotificationFragment();
        BulletinFragment fragmentSecond = new BulletinFragment();

        pages.add(new TabItem(getString(R.string.notification), fragmentFirst));
        pages.add(new TabItem("Bulletin", fragmentSecond));

        TabPagerAdapter mainPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, pages);
        viewPager.setAdapter(mainPagerAdapter);
        tabLayout = findViewById(R.id.tabLayout);
        // The custom views below are attached to the tabs that setupWithViewPager creates, so this
        // call must come first.
        tabLayout.setupWithViewPager(viewPager);
        for (int index = 0; index < tabLayout.getTabCount(); index++) {
            TabLayout.f_2 tabesLay = tabLayout.b(index);
            // titles[index] only covers indices 0 and 1, so the loop relies on the adapter
            // supplying exactly two pages.
            String[] titles = {mainPagerAdapter.context.getString(R.string.notification), mainPagerAdapter.context.getString(R.string.bulletin)};
            View customTabView = LayoutInflater.from(mainPagerAdapter.context).inflate(R.layout.custom_notification_tab, null);
            TextView titleTextView = customTabView.findViewById(R.id.notification_tab_level);
            titleTextView.setText(titles[index]);
            ImageView notificationTabImage = customTabView.findViewById(R.id.notification_tab_image);
            tabesLay.a(customTabView);
        }

        tabLayout.a(new TabSelectListener(this));
        // select the tab stored in preferences for offer notifications
        if (!CommonUtils.getString(context, AppConstants.KEY_PUSH_TYPE).isEmpty() && CommonUtils.getString(context, AppConstants.KEY_PUSH_TYPE) != null) {

            // Example: screen "offer_notification" with type "notification" gives tab 1, and type
            // "offer" gives tab 0. Any other type leaves the static selectedTab unchanged. Both
            // keys are then blanked so a later open does not reapply the push choice.
            if (CommonUtils.getString(context, AppConstants.KEY_PUSH_SCREEN).equals("offer_notification")) {
                if (CommonUtils.getString(context, AppConstants.KEY_PUSH_TYPE).equals("offer")){
                    selectedTab = 0;
                }else if (CommonUtils.getString(context, AppConstants.KEY_PUSH_TYPE).equals("notification")){
                    selectedTab = 1;
                }
                CommonUtils.putString(context, AppConstants.KEY_PUSH_TYPE, "");
                CommonUtils.putString(context, AppConstants.KEY_PUSH_SCREEN, "");
            }
        }

        // The pager starts on page 0, so only a nonzero choice needs an explicit setCurrentItem.
        if (selectedTab != 0) {
            viewPager.setCurrentItem(selectedTab);
        } else {
            selectedTab = 0;
        }

        selectTab(selectedTab);
        // 1 - selectedTab names the other tab (0 gives 1, 1 gives 0), which is valid only while
        // there are exactly two tabs.
        deselectTab(1 - selectedTab);

    }

    /**
     * Restyles tab index with the inactive text colour and icon, and decides its badge from the
     * stored counts.
     */
    public void deselectTab(int index) {

        // the tab's custom view
        selectedTabView = (LinearLayout) tabLayout.b(index).e;
        TextView level = selectedTabView.findViewById(R.id.notification_tab_level);
        ImageView image = selectedTabView.findViewById(R.id.notification_tab_image);
        level.setTextColor(Color.parseColor("#707070"));
        if (index == 0) {
            image.setBackgroundResource(R.drawable.ic_notifications_inactive);
        } else if (index == 1) {
            image.setBackgroundResource(R.drawable.ic_bulletin_board_inactive);
        }

        TextView badgeTextView = selectedTabView.findViewById(R.id.badge_count);
        Long offer_cnt = CommonUtils.getLong(context, AppConstants.KEY_NOTIFICATION_COUNT);
        Long bulletin_cnt = CommonUtils.getLong(context, AppConstants.KEY_BULLETIN_COUNT);

        // The badge is still shown this time, but the stored count is zeroed. A later deselect of
        // the same tab finds 0 and hides it. Example: index 0 with a count of 3 shows the badge
        // and stores 0.
        if (offer_cnt > 0 && index == 0) {
            badgeTextView.setVisibility(View.VISIBLE);
            CommonUtils.putLong(context, AppConstants.KEY_NOTIFICATION_COUNT, 0L);
        } else {
            badgeTextView.setVisibility(View.GONE);
        }

        if (bulletin_cnt > 0 && index == 1) {
            badgeTextView.setVisibility(View.VISIBLE);
            CommonUtils.putLong(context, AppConstants.KEY_BULLETIN_COUNT, 0L);
        } else if (index == 1) {
            badgeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the active text colour and icon to tab index. Unlike deselectTab, it never resets
     * the stored counts.
     */
    public void selectTab(int index) {
        // the tab's custom view
        selectedTabView = (LinearLayout) tabLayout.b(index).e;
        TextView level = selectedTabView.findViewById(R.id.notification_tab_level);
        ImageView image = selectedTabView.findViewById(R.id.notification_tab_image);

        level.setTextColor(Color.parseColor("#2da8e1"));
        if (index == 0) {
            image.setBackgroundResource(R.drawable.ic_notifications_blue);
        } else if (index == 1) {
            image.setBackgroundResource(R.drawable.ic_bulletin_active);
        }
        TextView badgeTextView = selectedTabView.findViewById(R.id.badge_count);
        Long offer_cnt = CommonUtils.getLong(context, AppConstants.KEY_NOTIFICATION_COUNT);
        Long bulletin_cnt = CommonUtils.getLong(context, AppConstants.KEY_BULLETIN_COUNT);

        // These checks only ever make the badge visible. A badge already shown stays shown even
        // when its count is 0.
        if (offer_cnt > 0 && index == 0) {
            badgeTextView.setVisibility(View.VISIBLE);
        }

        if (bulletin_cnt > 0 && index == 1) {
            badgeTextView.setVisibility(View.VISIBLE);
        }
    }

}
