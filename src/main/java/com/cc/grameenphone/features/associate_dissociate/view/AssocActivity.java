package com.cc.grameenphone.features.associate_dissociate.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.base.GPayBaseActivity;
import com.cc.grameenphone.common.models.AssociationResponse;
import com.cc.grameenphone.databinding.ActivityAssocBinding;
import com.cc.grameenphone.helpers.aud.AudPagerAdapter;
import com.cc.grameenphone.helpers.aud.PagerItems;

import java.util.ArrayList;

/**
 * Hosts two pager tabs: linking a bill account (FragmentAssoc) and the list of linked accounts to
 * dissociate (FragmentDissocList).
 */
public class AssocActivity extends GPayBaseActivity {

    /**
     * The tab opened on start: 0 association, 1 dissociation. Deep links set it before starting
     * this screen; it keeps its last value otherwise.
     */
    public static int DEFAULT_POS = 0;
    /**
     * The reply of the last successful association, which carries the updated account list.
     */
    static public AssociationResponse assocResp;
    public ArrayList<PagerItems> tabs = new ArrayList<>();
    public FragmentAssoc associationFragment;
    public FragmentDissocList dissociationFragment;
    private ActivityAssocBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssocBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar include has no id, so its views are found directly.
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.menuAssoc));

        ViewPager pager = binding.assocPager;

        associationFragment = new FragmentAssoc();
        dissociationFragment = new FragmentDissocList();

        tabs.add(new PagerItems(getString(R.string.association), associationFragment));
        tabs.add(new PagerItems(getString(R.string.dissociation), dissociationFragment));
        AudPagerAdapter adapter = new AudPagerAdapter(this, getSupportFragmentManager(), tabs);
        pager.setAdapter(adapter);

        binding.tabLayout.setupWithViewPager(pager);
        pager.setCurrentItem(DEFAULT_POS, false);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The dissociation list is reloaded each time its tab is shown.
                if (position == 1)
                    getAssociationData();
            }
        });
    }

    /**
     * Reloads the linked accounts in the dissociation tab, once that tab is attached.
     */
    public void getAssociationData() {
        if (dissociationFragment != null && dissociationFragment.isAdded()) {
            dissociationFragment.getAssociationData();
        }
    }
}
