package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import app.wallet.core.ViewIds;
import app.wallet.core.fragments.WelcomeSlideFragment;
import app.wallet.core.screens.AutoScrollRunnable;
import app.wallet.core.screens.LanguageSwitchListener;
import app.wallet.core.screens.WelcomeTabSelectedListener;
import app.wallet.core.utils.AppConstants;
import app.wallet.core.widgets.LanguageTrackDrawable;

import b.b.a.p;
import b.n.a.F;
import b.n.a.P;
import b.n.a.k_2;
import b.u.a.E;

import com.cc.grameenphone.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Welcome screen with three auto-advancing slides, a language switch, and entry points to login,
 * wallet creation, guest access and support.
 */
public final class WelcomeScreenActivity extends LoginActivity implements View.OnClickListener {

    static {
        p.a(true);
    }

    public Button btnLogin;
    public TextView txtSupport;
    public Button btnCreateWallet;
    public ImageView gpay_icon;
    public TextView guest_login;
    public WelcomePagerAdapter pagerAdapter;
    public SwitchCompat switchLanguage;
    public TextView helplineNum;
    public HashMap<Integer, View> viewCache;

    public static final SwitchCompat getSwitchLanguage(WelcomeScreenActivity activity) {
        return activity.switchLanguage;
    }

    public static final void showNextPage(WelcomeScreenActivity activity) {
        activity.advancePage();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_welcome_screen);
        // Slides are added in order 1 to 3, and the adapter's page count is the size of its
        // fragment list.
        this.pagerAdapter = new WelcomePagerAdapter(this.getSupportFragmentManager());
        if (this.pagerAdapter != null) {
            String message = this.getString(R.string.welcome_msg_1);
            this.pagerAdapter.addFragment(WelcomeSlideFragment.Companion.newInstance(R.drawable.ic_login_ui_image_1, message, true));
        }

        if (this.pagerAdapter != null) {
            String message = this.getString(R.string.welcome_msg_2);
            this.pagerAdapter.addFragment(WelcomeSlideFragment.Companion.newInstance(R.drawable.ic_login_ui_image_2, message, true));
        }

        if (this.pagerAdapter != null) {
            String message = this.getString(R.string.welcome_msg_3);
            this.pagerAdapter.addFragment(WelcomeSlideFragment.Companion.newInstance(R.drawable.ic_login_ui_image_3, message, true));
        }

        ViewPager pager = (ViewPager) this.findCachedView(ViewIds.welcome_pager);
        if (pager != null) {
            pager.setAdapter(this.pagerAdapter);
        }

        TabLayout tabs = (TabLayout) this.findCachedView(ViewIds.tabLayout);
        if (tabs != null) {
            tabs.setupWithViewPager((ViewPager) this.findCachedView(ViewIds.welcome_pager));
        }

        tabs = (TabLayout) this.findCachedView(ViewIds.tabLayout);
        if (tabs != null) {
            tabs.a(new WelcomeTabSelectedListener());
        }

        Handler handler = new Handler();
        // The first automatic advance runs 5000 ms (5 s) after setup.
        handler.postDelayed(new AutoScrollRunnable(this, handler), 5000L);
        // Must run before the switchLanguage and click-listener setup below, which use the bound
        // fields.
        this.bindViews();
        // Below API 21 the switch is hidden, but its checked state and the language are still
        // applied.
        if (Build.VERSION.SDK_INT < 21) {
            this.switchLanguage.setVisibility(8);
        }

        this.switchLanguage.setTrackDrawable(new LanguageTrackDrawable(this, this.getString(R.string.english), this.getString(R.string.bangla)));
        // Only a stored value equal to the local_bn string selects Bangla. Any other stored value,
        // or none, falls back to English.
        if (TextUtils.equals(E.c(this.appHelper, AppConstants.languageKey), this.getString(R.string.local_bn))) {
            this.switchLanguage.setChecked(true);
            this.applyLanguage("bn");
            this.helplineNum.setText("\u09eb\u09eb\u09eb\u09e6\u09e6");
        } else {
            this.switchLanguage.setChecked(false);
            this.applyLanguage("en");
        }

        // Attached after setChecked, so the initial state is not passed through the listener.
        this.switchLanguage.setOnCheckedChangeListener(new LanguageSwitchListener(this));
        this.btnLogin.setOnClickListener(this);
        this.btnCreateWallet.setOnClickListener(this);
        this.guest_login.setOnClickListener(this);
        this.helplineNum.setOnClickListener(this);
        this.txtSupport.setOnClickListener(this);
    }

    public final void bindViews() {
        this.btnLogin = (Button) this.findViewById(R.id.btnLogin);
        this.btnCreateWallet = (Button) this.findViewById(R.id.btn_Create_Wallet);
        this.switchLanguage = (SwitchCompat) this.findViewById(R.id.switchLanguage);
        this.guest_login = (TextView) this.findViewById(R.id.guest_login);
        this.helplineNum = (TextView) this.findViewById(R.id.helpline_num);
        this.txtSupport = (TextView) this.findViewById(R.id.txtSupport);
        this.gpay_icon = (ImageView) this.findViewById(R.id.gpay_icon);
        this.gpay_icon.setImageResource(R.drawable.ic_gpaylogo);
    }

    /**
     * Moves the pager to the next page, wrapping around to the first page after the last one.
     */
    private final void advancePage() {
        ViewPager vp = (ViewPager) this.findCachedView(ViewIds.welcome_pager);
        if (vp != null) {
            int currentPage = vp.getCurrentItem();
            // True while the pager is not on the last page, despite the name.
            boolean lastPageIndex = true;
            WelcomePagerAdapter adapter = this.pagerAdapter;
            if (adapter == null) {
                return;
            }

            // With 3 slides the last index is 2: from page 2 the pager wraps to 0, and from page 1
            // it moves to 2.
            if (currentPage >= adapter.fragments.size() - 1) {
                lastPageIndex = false;
            }

            currentPage = !lastPageIndex ? 0 : currentPage + 1;
            ViewPager lvp = (ViewPager) this.findCachedView(ViewIds.welcome_pager);
            lvp.a(currentPage, true);
        }

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.btnLogin:
                Intent intent = new Intent(this, LoginActivity.class);
                // new task, clear top and clear task
                intent.addFlags(335577088);
                this.startActivity(intent);
                break;
            case R.id.btn_Create_Wallet:
                this.startActivityForResult(new Intent(this, CreateWalletActivity.class), AppConstants.createWalletRequestCode);
                break;
            case R.id.guest_login:
                this.restoreSession();
                break;
            case R.id.helpline_num:
                AppConstants.dialNumber(this, "55500");
                break;
            case R.id.txtSupport:
                this.openForgotPin("need_support");
                break;
            default:
                break;
        }

    }


    /**
     * Caches each view by id on first lookup. A null result reads back as null from the map, so a
     * missing view is looked up again on every call.
     */
    public View findCachedView(int id){
        if(viewCache == null){
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if(view ==null){
            view = this.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }




    public final class WelcomePagerAdapter extends P {
        public ArrayList<k_2> fragments = new ArrayList<>();

        public final void addFragment(k_2 fragment) {
            this.fragments.add(fragment);
        }

        @Override
        public int a() {
            return this.fragments.size();
        }

        public WelcomePagerAdapter(F fm) {
            super(fm);
        }
    }
}
