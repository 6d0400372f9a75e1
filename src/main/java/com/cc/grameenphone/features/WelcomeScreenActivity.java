package com.cc.grameenphone.features;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.activity.ForgotPinActivity;
import com.cc.grameenphone.common.base.BaseActivity;
import com.cc.grameenphone.common.fragment.TutorialFragment;
import com.cc.grameenphone.features.auth.view.CreateWalletActivity;
import com.cc.grameenphone.features.auth.view.LoginActivity;
import com.cc.grameenphone.helpers.GPayStatic;
import com.cc.grameenphone.helpers.PrefHelperNew;
import com.cc.grameenphone.helpers.aud.AudPagerAdapter;
import com.cc.grameenphone.helpers.aud.PagerItems;
import com.cc.grameenphone.helpers.views.SwitchTrackTextDrawable;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * First-run welcome screen with three auto-advancing slides, a language switch, and entry points
 * to login, wallet creation, guest access and support.
 */
public final class WelcomeScreenActivity extends BaseActivity implements View.OnClickListener {

    public Button btnLogin;
    public TextView txtSupport;
    public Button btnCreateWallet;
    public ImageView gpay_icon;
    public TextView guest_login;
    public AudPagerAdapter pagerAdapter;
    public ArrayList<PagerItems> pagerItems = new ArrayList<>();
    public SwitchCompat switchLanguage;
    public TextView helplineNum;
    public HashMap<Integer, View> viewCache;
    /**
     * The link SplashActivity passed on; it is handed to LoginActivity with the login button.
     */
    public String notificationLink = "";
    private Handler autoAdvanceHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before the layout is inflated, so the texts come in the stored language.
        String storedLang = PrefHelperNew.INSTANCE.getValue(this, GPayStatic.KeyLastSetLang);
        setLocale(storedLang);
        this.setContentView(R.layout.activity_welcome_screen);
        if (getIntent().hasExtra("DEEPLINK_URL")) {
            notificationLink = String.valueOf(getIntent().getStringExtra("DEEPLINK_URL"));
        }
        // Once shown, the intro counts as seen: SplashActivity then goes straight to login.
        PrefHelperNew.INSTANCE.putBoolean(this, GPayStatic.KeyIntroToSee, true);

        // Slides are added in order 1 to 3, and the adapter's page count is the size of the list.
        pagerItems.add(new PagerItems("", TutorialFragment.newInstance(R.drawable.ic_login_ui_image_1, getString(R.string.welcome_msg_1), true)));
        pagerItems.add(new PagerItems("", TutorialFragment.newInstance(R.drawable.ic_login_ui_image_2, getString(R.string.welcome_msg_2), true)));
        pagerItems.add(new PagerItems("", TutorialFragment.newInstance(R.drawable.ic_login_ui_image_3, getString(R.string.welcome_msg_3), true)));
        this.pagerAdapter = new AudPagerAdapter(this, this.getSupportFragmentManager(), pagerItems);

        ViewPager pager = (ViewPager) this.findCachedView(R.id.welcome_pager);
        if (pager != null) {
            pager.setAdapter(this.pagerAdapter);
        }

        TabLayout tabs = (TabLayout) this.findCachedView(R.id.tabLayout);
        if (tabs != null) {
            tabs.setupWithViewPager(pager);
        }

        // The first automatic advance runs 5000 ms (5 s) after setup, then every 5 s.
        final Handler handler = new Handler(Looper.getMainLooper());
        this.autoAdvanceHandler = handler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                advancePage();
                handler.postDelayed(this, 5000L);
            }
        }, 5000L);
        // Must run before the switchLanguage and click-listener setup below, which use the bound
        // fields.
        this.bindViews();

        this.switchLanguage.setTrackDrawable(new SwitchTrackTextDrawable(this, this.getString(R.string.english), this.getString(R.string.bangla)));
        // Only a stored value equal to the local_bn string selects Bangla. Any other stored value,
        // or none, falls back to English.
        if (TextUtils.equals(storedLang, this.getString(R.string.local_bn))) {
            this.switchLanguage.setChecked(true);
            this.helplineNum.setText("\u09eb\u09eb\u09eb\u09e6\u09e6");
        } else {
            this.switchLanguage.setChecked(false);
        }

        // Attached after setChecked, so the initial state is not passed through the listener. The
        // choice is stored and the screen is rebuilt in the new language.
        this.switchLanguage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            String language = isChecked ? GPayStatic.LANGUAGE_BN : GPayStatic.LANGUAGE_EN;
            PrefHelperNew.INSTANCE.putValue(WelcomeScreenActivity.this, GPayStatic.KeyLastSetLang, language);
            setLocale(language);
            recreate();
        });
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
        // The logo itself comes from the layout.
        this.gpay_icon = (ImageView) this.findViewById(R.id.gpay_icon);
    }

    /**
     * Moves the pager to the next page, wrapping around to the first page after the last one.
     */
    private void advancePage() {
        ViewPager vp = (ViewPager) this.findCachedView(R.id.welcome_pager);
        if (vp != null && this.pagerAdapter != null) {
            int currentPage = vp.getCurrentItem();
            // With 3 slides the last index is 2: from page 2 the pager wraps to 0, and from page 1
            // it moves to 2.
            currentPage = currentPage >= this.pagerAdapter.getCount() - 1 ? 0 : currentPage + 1;
            vp.setCurrentItem(currentPage, true);
        }
    }

    /**
     * Login and guest access open LoginActivity as the only activity of the task; guest access
     * asks it to take its guest path straight away.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnLogin) {
            this.openLogin(false);
        } else if (id == R.id.btn_Create_Wallet) {
            this.startActivityForResult(new Intent(this, CreateWalletActivity.class), GPayStatic.INSTANCE.getOTPCREATEWALLET());
        } else if (id == R.id.guest_login) {
            this.openLogin(true);
        } else if (id == R.id.helpline_num) {
            GPayStatic.INSTANCE.openDialPad(this, "55500");
        } else if (id == R.id.txtSupport) {
            Intent intent = new Intent(this, ForgotPinActivity.class);
            intent.putExtra("forgot", "need_support");
            routeActivity(intent, false);
        }
    }

    private void openLogin(boolean asGuest) {
        Intent intent = new Intent(this, LoginActivity.class).putExtras(getIntent());
        intent.putExtra("DEEPLINK_URL", notificationLink);
        intent.putExtra("guest", asGuest);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
    }

    /**
     * A wallet created here (result code 1) is signed in on the login screen, which starts sign-in
     * for the saved number by itself and, told the new number, opens its profile as after its own
     * wallet creation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1 && requestCode == GPayStatic.INSTANCE.getOTPCREATEWALLET()) {
            String newMsisdn = GPayStatic.msisdn;
            if (newMsisdn != null && !newMsisdn.isEmpty()) {
                PrefHelperNew.INSTANCE.putValue(this, GPayStatic.KeyLastMsisdn, newMsisdn);
                getIntent().putExtra("newWalletMsisdn", newMsisdn);
            }
            this.openLogin(false);
        }
    }

    @Override
    protected void onDestroy() {
        if (this.autoAdvanceHandler != null) {
            this.autoAdvanceHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Caches each view by id on first lookup. A null result reads back as null from the map, so a
     * missing view is looked up again on every call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
