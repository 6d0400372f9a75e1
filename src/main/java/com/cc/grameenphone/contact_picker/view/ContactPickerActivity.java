/*
 * Contact picker screen: it requests the contacts permission, then has the presenter fill two
 * lists, recent picks and a page of device contacts filtered by the search view's query. Loading
 * needs searchView, which is only assigned when the menu is created; below API 23 a flag defers
 * the load until then, and from API 23 on it starts when the permission result arrives. Tapping a
 * contact opens a number dialog, and a chosen number goes through returnContact, which records it
 * in the database, sets it as the activity result and closes the screen. Paging state lives in
 * offset and totalCount, exposed through the static accessors.
 */
package com.cc.grameenphone.contact_picker.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.n;
import b.z.c_2;

import com.cc.grameenphone.R;
import com.cc.grameenphone.contact_picker.database.ContactPickerRoomDb;
import com.google.android.flexbox.FlexboxLayoutManager;

import shared.app.core.contactpicker.data.ContactDaoImpl;
import shared.app.core.contactpicker.data.ContactEntry;
import shared.app.core.contactpicker.model.ContactData;
import shared.app.core.contactpicker.model.ContactLoader;
import shared.app.core.contactpicker.model.SelectedContact;
import shared.app.core.contactpicker.presenter.ContactPickerPresenter;
import shared.app.core.contactpicker.presenter.ContactPickerPresenterImpl;
import shared.app.core.contactpicker.view.ContactAdapter;
import shared.app.core.contactpicker.view.ContactClickListener;
import shared.app.core.contactpicker.view.ContactPickerView;
import shared.app.core.contactpicker.view.ContactScrollListener;
import shared.app.core.contactpicker.view.PhoneNumberDialogFragment;
import shared.app.core.contactpicker.view.SearchCloseListener;
import shared.app.core.contactpicker.view.SearchQueryListener;
import shared.app.core.contactpicker.view.SelectedContactAdapter;
import shared.app.core.contactpicker.view.SelectedContactClickListener;

import java.util.ArrayList;
import java.util.List;

public class ContactPickerActivity extends n implements ContactPickerView, PhoneNumberDialogFragment.OnNumberSelectedListener {
    public RecyclerView contactRecyclerView, selectedContactRecyclerView;
    public SearchView searchView;
    public ProgressBar progressBar;
    /**
     * Sent with requestPermissions; onRequestPermissionsResult ignores results that carry any
     * other code.
     */
    public int permissionRequestCode = 6345;
    public ContactLoader contactLoader;
    public ContactPickerPresenter presenter;
    public ContactAdapter contactAdapter;
    public SelectedContactAdapter selectedAdapter;
    public boolean searchActive = false;
    /**
     * Set when onCreate could start loading before the menu has built searchView;
     * onCreateOptionsMenu runs the deferred load and clears the flag so it runs only once.
     */
    private boolean loadOnMenuCreated = false;
    /**
     * offset is the paging start passed to every loadContacts call; totalCount holds the count the
     * presenter reports through setTotalCount.
     */
    public int offset = 0, totalCount = 0;
    public View divider;

    // Static accessors to this activity's state and actions
    public static void callReturnContact(ContactPickerActivity activity, String name, String number) {
        activity.returnContact(name, number);
    }

    public static ContactAdapter getContactAdapter(ContactPickerActivity activity) {
        return activity.contactAdapter;
    }

    public static int getTotalCount(ContactPickerActivity activity) {
        return activity.totalCount;
    }

    public static int getOffset(ContactPickerActivity activity) {
        return activity.offset;
    }

    public static SearchView getSearchView(ContactPickerActivity activity) {
        return activity.searchView;
    }

    public static ContactPickerPresenter getPresenter(ContactPickerActivity activity) {
        return activity.presenter;
    }

    public static void openContactDialog(ContactPickerActivity activity, ContactData contactData) {
        activity.showContactDialog(contactData);
    }

    public static boolean isSearchActive(ContactPickerActivity activity) {
        return activity.searchActive;
    }

    /**
     * Stores the new offset and returns it, so a caller can assign and use it in one expression.
     */
    public static int setOffset(ContactPickerActivity activity, int offset) {
        activity.offset = offset;
        return offset;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_picker);
        getSupportActionBar().c(true);
        getSupportActionBar().d(true);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        contactRecyclerView = (RecyclerView) findViewById(R.id.contactRecyclerView);
        selectedContactRecyclerView = (RecyclerView) findViewById(R.id.selectedContactRecyclerView);
        divider = findViewById(R.id.divider);

        contactLoader = new ContactLoader(this);
        presenter = new ContactPickerPresenterImpl(this, contactLoader);

        contactAdapter = new ContactAdapter(new ContactClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        contactRecyclerView.setLayoutManager(layoutManager);
        contactRecyclerView.setAdapter(contactAdapter);

        selectedAdapter = new SelectedContactAdapter(new SelectedContactClickListener(this));
        FlexboxLayoutManager flexboxManager = new FlexboxLayoutManager(this);
        selectedContactRecyclerView.setLayoutManager(flexboxManager);
        selectedContactRecyclerView.setAdapter(selectedAdapter);

        // The scroll listener is handed this activity, and the static getters and setOffset give
        // such outside classes access to its paging state and presenter.
        contactRecyclerView.a(new ContactScrollListener(this));

        boolean permissionGranted = false;
        String permissions[] = new String[]{Manifest.permission.READ_CONTACTS};
        // From API 23 on, permissionGranted stays false, so contacts load only from
        // onRequestPermissionsResult. Below 23 the permission is granted at install and loading
        // starts here, or once the search menu exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, permissionRequestCode);
        }else {
            permissionGranted = true;
        }
        // searchView is only assigned in onCreateOptionsMenu, so while it is still null the load
        // is deferred through loadOnMenuCreated rather than dereferencing it.
        if(permissionGranted) {
            if (searchView == null) {
                loadOnMenuCreated = true;
            } else {
                presenter.loadSelectedContacts(searchView.d());
                presenter.loadContacts(searchView.getQuery().toString(), offset, searchView.d());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchViewItem.getActionView();
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        searchView.setOnCloseListener(new SearchCloseListener(this));
        // Runs the load that onCreate deferred, now that searchView exists to supply the query.
        if (loadOnMenuCreated) {
            loadOnMenuCreated = false;
            presenter.loadSelectedContacts(searchView.d());
            presenter.loadContacts(searchView.getQuery().toString(), offset, searchView.d());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // An empty grantResults counts as a denial, as does any value other than
            // PERMISSION_GRANTED; only index 0 matters because one permission was requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.loadSelectedContacts(searchView.d());
                presenter.loadContacts(searchView.getQuery().toString(), offset, searchView.d());
            } else {
                // Without the permission nothing can load, so the screen shows a toast and leaves.
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        }
    }

    @Override
    public void setTotalCount(int count) {
        totalCount = count;
    }

    @Override
    public void showContacts(List<ContactData> contactDataList) {
        // A fresh result set hides the progress bar and replaces the adapter's items instead of
        // adding to them.
        progressBar.setVisibility(View.GONE);
        contactAdapter.items.clear();
        contactAdapter.items.addAll(contactDataList);
        contactAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendContacts(List<ContactData> contactDataList) {
        // Used for later pages: items are added after the current ones and the progress bar is
        // left alone.
        contactAdapter.items.addAll(contactDataList);
        contactAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNumberSelected(String name, String number) {
        returnContact(name, number);
    }

    /**
     * Saves the chosen name and number as a new entry, first running the DAO's delete statement
     * when 50 or more entries exist, then returns both as the activity result and closes the
     * screen.
     */
    public final void returnContact(String name, String number) {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("number", number);

        ContactPickerRoomDb roomDb = ContactPickerRoomDb.getInstance(this);

        ContactEntry entry = new ContactEntry();
        entry.name = name;
        entry.number = number;
        // Stores the moment of selection in milliseconds alongside the name and number.
        entry.date = System.currentTimeMillis();

        // Run the DAO's delete statement once 50 entries are stored
        if(((ContactDaoImpl) roomDb.getContactDao()).count() >= 50){
            // The statement runs between database.b() and k(); the finally block calls d() and
            // hands the statement back to deleteStatement even if execution throws.
            ContactDaoImpl dao = (ContactDaoImpl) roomDb.getContactDao();
            b.B.a.f_2 statement = dao.deleteStatement.a();
            dao.database.b();
            try {
                ((b.B.a.a.g_2) statement).a();
                dao.database.k();
            } finally {
                dao.database.d();
                dao.deleteStatement.a(statement);
            }
        }

        // The count test above runs before this insert, so it sees only entries already stored,
        // not the one being added.
        ContactDaoImpl insertDao = (ContactDaoImpl) roomDb.getContactDao();
        insertDao.database.b();
        try {
            c_2 adapter = insertDao.insertionAdapter;
            b.B.a.f_2 statement = adapter.a();
            try {
                // Binds the entry's fields into the statement before executeInsert runs it; the
                // inner finally releases the statement even if the insert throws.
                adapter.a(statement, entry);
                ((b.B.a.a.g_2) statement).b.executeInsert();
            } finally {
                adapter.a(statement);
            }
            // k() is reached only when the insert did not throw, while d() in the finally block
            // runs either way.
            insertDao.database.k();
        } finally {
            insertDao.database.d();
        }

        // The caller receives the extras "name" and "number" with RESULT_OK once onBackPressed
        // closes this screen.
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void showSelectedContacts(List<SelectedContact> countryCodeDataList) {
        selectedAdapter.items.clear();
        int contactCount = countryCodeDataList.size();
        // Caps the strip at 6: with 9 items, subList(6, 9).clear() removes indices 6 to 8 from the
        // passed list itself, leaving 6.
        if(contactCount > 6){
            List<SelectedContact> sublist = countryCodeDataList.subList(6, contactCount);
            sublist.clear();
        }
        selectedAdapter.items.addAll(countryCodeDataList);
        selectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectedContactsVisible(boolean show) {
        // The divider and the selected-contacts strip are always shown or hidden together.
        divider.setVisibility( (show) ? View.VISIBLE : View.GONE );
        selectedContactRecyclerView.setVisibility( (show) ? View.VISIBLE : View.GONE );
    }

    public final void showContactDialog(ContactData contactData) {
        Bundle args = new Bundle();
        args.putString("name", contactData.name);
        // putStringArrayList needs an ArrayList, so this cast requires phoneNumbers to be one at
        // runtime.
        args.putStringArrayList("phone-list", (ArrayList<String>) contactData.phoneNumbers);

        PhoneNumberDialogFragment fragment = new PhoneNumberDialogFragment();
        fragment.setArguments(args);
        // This activity implements the dialog's OnNumberSelectedListener, and onNumberSelected
        // forwards the choice to returnContact.
        fragment.show(getSupportFragmentManager(), "dialog-fragment");
    }
}
