/*
 * Shows saved favorites in a four-column grid, filled by a FavoritesObserver registered on the
 * DAO's getFavorites query; when offline, a notice replaces the content and the edit controls. If
 * the intent carries reveal coordinates, the root view starts invisible and a GlobalLayoutListener
 * takes over once layout happens. Closing, either by back press or through closeWithAnimation,
 * plays a shrinking circular animation from the point stored in RevealCoordinates. showFavorites
 * rebuilds the item list while keeping a single adapter. saveFavoriteLabel and removeFavorite
 * write through the DAO's insertion and deletion adapters inside a database transaction.
 */
package com.cc.grameenphone.activities;

import android.animation.Animator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.B.a.a.g_2;
import b.B.a.f_2;
import b.u.a.E;
import b.y.a.l_2;
import b.z.b_2;

import com.cc.grameenphone.Database.AppDatabase;
import com.cc.grameenphone.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.common.base.FavoriteItem;
import app.wallet.core.dao.FavoriteDaoImpl;
import app.wallet.core.entity.Favorite;
import app.wallet.core.activity.AddFavoriteListener;
import app.wallet.core.activity.BaseActivity;
import app.wallet.core.activity.DeleteConfirmListener;
import app.wallet.core.activity.DoneClickListener;
import app.wallet.core.activity.EditClickListener;
import app.wallet.core.activity.FabClickListener;
import app.wallet.core.activity.FavoriteItemClickListener;
import app.wallet.core.activity.FavoritesObserver;
import app.wallet.core.adapter.FavoritesAdapter;
import app.wallet.core.util.AppConstants;
import app.wallet.core.util.CircularRevealListener;
import app.wallet.core.util.GlobalLayoutListener;
import app.wallet.core.util.RevealCoordinates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavoritesActivity extends BaseActivity {

    public View rootView;
    public RecyclerView favoritesList;
    public TextView editText;
    public TextView doneText;
    public TextView noRecordsText;
    public TextView addFavText;

    public ArrayList<FavoriteItem> favoriteItems = new ArrayList<>();
    public FavoritesAdapter favoritesAdapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_favorites);

        // Portrait is locked on every API level except 26, where no orientation request is made.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        rootView = findViewById(R.id.rootLayout);
        favoritesList = findViewById(R.id.listMain);
        noRecordsText = findViewById(R.id.txtNoRecords);
        addFavText = findViewById(R.id.btn_add_fav);
        noRecordsText.setText(getString(R.string.no_fav_added));
        noRecordsText.setTextColor(b.i.b.a_2.a(this, R.color.white));
        editText = findViewById(R.id.txtEdit);
        doneText = findViewById(R.id.txtDone);

        editText.setOnClickListener(new EditClickListener(this));
        addFavText.setOnClickListener(new AddFavoriteListener(this));
        doneText.setOnClickListener(new DoneClickListener(this));

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        new l_2(favoritesList.getContext(), ((LinearLayoutManager) mLayoutManager).Y());
        favoritesList.setLayoutManager(mLayoutManager);
        // setHasFixedSize(true) tells RecyclerView that adapter changes do not change the list's
        // own size.
        favoritesList.setHasFixedSize(true);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new FabClickListener(this));

        final View rootView = this.rootView;

        // The reveal applies only on first creation and on Lollipop or later. After a recreate, or
        // on older devices, the view is shown at once. Both X and Y extras must be present; if
        // only one is there, the view shows without animation.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getIntent().hasExtra("EXTRA_CIRCULAR_REVEAL_X")
                    && getIntent().hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {
                rootView.setVisibility(View.INVISIBLE);
                // The coordinates live in static fields of RevealCoordinates, shared by all
                // instances, and animateClose reads them back. The 0 defaults are never used
                // because both extras were checked first.
                RevealCoordinates.revealX = getIntent().getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0);
                RevealCoordinates.revealY = getIntent().getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0);
                ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                // Listeners can only be added to a live ViewTreeObserver; if it is not alive, the
                // view stays invisible.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.addOnGlobalLayoutListener(new GlobalLayoutListener(this, rootView));
                }
            } else {
                rootView.setVisibility(View.VISIBLE);
            }
        } else {
            rootView.setVisibility(View.VISIBLE);
        }

        TextView noticeMessage = findViewById(R.id.txtNotice);
        LinearLayout mainCotent = findViewById(R.id.linContent);
        // Connectivity is checked only once, here. When offline, no query is started, and the edit
        // and done controls are hidden along with the content.
        if (!AppConstants.isOnline()) {
            noticeMessage.setVisibility(View.VISIBLE);
            mainCotent.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
            doneText.setVisibility(View.GONE);
        } else {
            mainCotent.setVisibility(View.VISIBLE);
            noticeMessage.setVisibility(View.GONE);
            AppDatabase.getInstance(this).favoriteDao().getFavorites(AppConstants.FAVORITES_QUERY_KEY).a(this, new FavoritesObserver(this));
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends entirely on
        // animateClose.
        animateClose();
    }

    public static void closeWithAnimation(FavoritesActivity activity) {
        activity.animateClose();
    }

    public final void animateClose() {
        final View myView = this.rootView;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            finish();
        } else {
            // The starting radius is the larger view side times 1.1. For example, a 1080x1920 view
            // gives 1920 * 1.1 = 2112, which shrinks to 0 over 400 ms. CircularRevealListener
            // receives both the view and the activity.
            double diameter = Math.max(myView.getWidth(), myView.getHeight());
            diameter *= 1.1;
            Animator anim = ViewAnimationUtils.createCircularReveal(myView, RevealCoordinates.revealX, RevealCoordinates.revealY, (float) diameter, 0);
            anim.setDuration(400);
            anim.addListener(new CircularRevealListener(myView, this));
            anim.start();
        }
    }

    public void saveFavoriteLabel(String label, Favorite favorite) {
        // The caller's Favorite object is changed in place before it is inserted.
        favorite.label = label;
        FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) AppDatabase.getInstance(this).favoriteDao();
        // Inserts the favorite inside a transaction and releases the statement afterwards
        favoriteDao.database.b();
        try {
            b_2 insertionAdapter = favoriteDao.insertionAdapter;
            f_2 statement = insertionAdapter.a();
            // If binding throws, the k() call is skipped, but the inner finally still releases the
            // statement and the outer finally still runs d().
            try {
                insertionAdapter.a(statement, favorite);
                ((g_2) statement).a();
            } finally {
                insertionAdapter.a(statement);
            }
            favoriteDao.database.k();
        } finally {
            favoriteDao.database.d();
        }
    }

    // This function will fill the recyclerview
    public static void showFavorites(FavoritesActivity activity, List<Favorite> favorites) {
        // The same list object is cleared and refilled, so an adapter already holding it sees the
        // new contents after notifyDataSetChanged.
        activity.favoriteItems.clear();
        for (Favorite favorite : favorites) {
            FavoriteItem favoriteItem = new FavoriteItem(new HashMap<>(), false);
            favoriteItem.favorite = favorite;
            activity.favoriteItems.add(favoriteItem);
        }
        if (activity.favoritesAdapter == null) {
            activity.favoritesAdapter = new FavoritesAdapter(activity.favoriteItems, activity.favoriteItems.size());
            activity.favoritesList.setAdapter(activity.favoritesAdapter);
            // The click listener is assigned only when the adapter is first created, so later
            // refreshes keep the same listener.
            activity.favoritesAdapter.itemClickListener = new FavoriteItemClickListener(activity);
        } else {
            activity.favoritesAdapter.notifyDataSetChanged();
        }

        ArrayList<View> uiViews = new ArrayList<>();
        uiViews.add(activity.favoritesList);
        uiViews.add(activity.editText);

        // The grid and the edit button are passed as the views tied to the refreshed item list.
        AppConstants.updateEmptyState(activity.noRecordsText, uiViews, activity.favoriteItems);
    }

    public static void confirmDelete(FavoritesActivity activity, Favorite favorite) {
        // The favorite's url and label are passed along with a DeleteConfirmListener bound to this
        // same favorite.
        E.a(activity, activity.context, favorite.url, favorite.label, new DeleteConfirmListener(activity, favorite));
    }

    public static void deleteFavorite(FavoritesActivity activity, Favorite favorite) {
        activity.removeFavorite(favorite);
    }

    /**
     * Only the database is changed here; favoriteItems and the adapter are left untouched. The
     * transaction follows the same statement and finally pattern as saveFavoriteLabel.
     */
    public final void removeFavorite(Favorite favorite) {
        FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) AppDatabase.getInstance(this).favoriteDao();
        // Deletes the favorite inside a transaction and releases the statement afterwards
        favoriteDao.database.b();
        try {
            b_2 deletionAdapter = favoriteDao.deletionAdapter;
            f_2 statement = deletionAdapter.a();
            try {
                deletionAdapter.a(statement, favorite);
                ((g_2) statement).a();
            } finally {
                deletionAdapter.a(statement);
            }
            favoriteDao.database.k();
        } finally {
            favoriteDao.database.d();
        }
    }

    @Override
    public void handleIntent(Intent intent) {
    }
}
