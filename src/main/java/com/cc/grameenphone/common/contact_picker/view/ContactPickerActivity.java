/*
 * Screen that lets the user pick a contact's phone number and returns it to the caller as an
 * activity result. It sets up a search field, a paged list of all contacts and a list of selected
 * contacts. Loading is handed to a presenter, which is given this activity as its view. Each new
 * search resets the offset and asks for the first page again, while scrolling to the bottom asks
 * for the next page starting at the number of rows already shown. A contact with several numbers
 * opens ContactSelectDialogFragment, which calls back onPhoneNumberSelected, and sendData stores
 * the pick, sets the result and closes.
 */
package com.cc.grameenphone.common.contact_picker.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.contact_picker.database.ContactPickerDbHelper;
import com.cc.grameenphone.common.contact_picker.model.ContactPickerModelImpl;
import com.cc.grameenphone.common.contact_picker.model.ContactPojo;
import com.cc.grameenphone.common.contact_picker.model.SelectedContactPojo;
import com.cc.grameenphone.common.contact_picker.presenter.ContactPickerPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class ContactPickerActivity extends AppCompatActivity implements ContactPickerView,
        ContactSelectDialogFragment.PhoneNumberPassInterface {

    public SearchView searchView;

    public RecyclerView selectedContactRecyclerView;
    public TextView tv_contacts, tv_recent;

    public ContactListAdapter allContactListAdapter;
    public SelectedContactListAdapter selectedContactListAdapter;

    /**
     * Start index of the next page to request; set to 0 by each search and to the shown row count
     * when paging.
     */
    public int offset = 0;  // Load starting from 0
    /**
     * Total reported through setTotalContactCount; the scroll listener uses it to decide whether
     * another page may be requested.
     */
    public int TOTAL_COUNT_OF_DATA = 0;
    public ProgressBar progressBar;

    public ContactPickerPresenterImpl presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact_picker);

        searchView = findViewById(R.id.searchView);
        ImageView backButton = findViewById(R.id.back_button);

        backButton.setOnClickListener(v -> onBackPressed());


        searchView.setQueryHint(getString(R.string.search));
        // Styles SearchView's internal text field, found by the AppCompat id, so the hint and
        // typed text are white and centred.
        int searchPlateId = androidx.appcompat.R.id.search_src_text;
        EditText searchEditText = searchView.findViewById(searchPlateId);
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.white));
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white));
        searchEditText.setGravity(Gravity.CENTER);
        searchEditText.setPadding(0, 0, 50, 0);

        searchView.setIconifiedByDefault(true);
        int closeButtonId = androidx.appcompat.R.id.search_close_btn;
        ImageView closeButton = searchView.findViewById(closeButtonId);
        closeButton.setColorFilter(ContextCompat.getColor(this, R.color.white));


        // Expands the search field and gives it focus as soon as the screen opens.
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                offset = 0; // Reset offset when a new search is submitted
                presenter.loadContactList(query, offset, true);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                offset = 0; // Reset offset on text change

                // Each text change posts its own load 300 ms later, using the text as it was at
                // that change.
                new Handler().postDelayed(() -> presenter.loadContactList(newText, offset, true), 300);
                return false;
            }
        });


        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search shows the selected-contact list and its label again;
                // returning false keeps SearchView's default close handling.
                selectedContactViewStatus(true);
                return false;
            }
        });




        progressBar = findViewById(R.id.progressBar);

        NestedScrollView nestedScrollView = findViewById(R.id.nested_scrollview);
        RecyclerView contactRecyclerView = findViewById(R.id.contactRecyclerView);
        tv_recent = findViewById(R.id.tv_recent);
        tv_contacts = findViewById(R.id.tv_contacts);
        selectedContactRecyclerView = findViewById(R.id.selectedContactRecyclerView);


        // Model and presenter layers of MVP
        ContactPickerModelImpl model = new ContactPickerModelImpl(this);
        // The presenter gets this activity as its view and the model as its data source; it must
        // exist before any of the listeners below fire.
        presenter = new ContactPickerPresenterImpl(this, model);


        // All contact list
        // A contact with one number is returned at once; for several, the dialog asks which one.
        ContactListAdapter.ClickListener clickListener = new ContactListAdapter.ClickListener() {
            @Override
            public void onSelectClicked(int position, ContactPojo pojo) {
                List<String> numbers = pojo.getNumberList();
                // Any count other than one, including an empty list, goes to the dialog.
                if (numbers.size() == 1) {
                    sendData(pojo.getName(), numbers.get(0));
                } else {
                    Bundle args = new Bundle();
                    // These keys must match the ones ContactSelectDialogFragment reads from its
                    // arguments.
                    args.putString("name", pojo.getName());
                    args.putStringArrayList("phone-list", new ArrayList<>(numbers));
                    ContactSelectDialogFragment fragment = new ContactSelectDialogFragment();
                    fragment.setArguments(args);
                    fragment.show(getSupportFragmentManager(), "dialog-fragment");
                }
            }
        };
        allContactListAdapter = new ContactListAdapter(clickListener);
        contactRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        contactRecyclerView.setAdapter(allContactListAdapter);
        // The list scrolls inside the outer NestedScrollView, so paging is driven by that view's
        // scroll listener rather than by the RecyclerView.
        contactRecyclerView.setNestedScrollingEnabled(false);


        // Selected contact list
        SelectedContactListAdapter.ClickListener selectedClickListener = new SelectedContactListAdapter.ClickListener() {
        };
        selectedContactListAdapter = new SelectedContactListAdapter(selectedClickListener);
        selectedContactRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        selectedContactRecyclerView.setAdapter(selectedContactListAdapter);
        selectedContactRecyclerView.setNestedScrollingEnabled(false);





        // Scroll listener for load more data based on the data ( pagination )
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // Fires when scrolling down and the bottom is reached; for example, with
                    // content 2000 px tall in an 800 px view, any scrollY of 1200 or more counts.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {
                        // At Bottom End, Now Load Next Data with off set
                        if (allContactListAdapter.getItemCount() <= TOTAL_COUNT_OF_DATA) {
                            // The next page starts after the rows already shown; with 40 rows and
                            // a total of 100, offset becomes 40.
                            offset = allContactListAdapter.getItemCount();
                            // Passes the current query so paging continues within the search
                            // results.
                            presenter.loadContactList(searchView.getQuery().toString(), offset, searchView.isIconified());
                        }
                    }
                }
            }
        });



        // Initial Load
        String[] permissions = {android.Manifest.permission.READ_CONTACTS};
        // Runtime permission applies only from API 23; on older versions it is granted at install,
        // so loading starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // The request code must match the case in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions, 6345);
        } else {
            // Permission granted
            if (null != searchView) {
                // Both loads are posted 100 ms later on the main thread: the first contact page
                // from offset 0 and the selected-contact list.
                new Handler().postDelayed(() -> {
                    presenter.loadContactList("", offset, true);
                    presenter.loadSelectedContact(true);
                }, 100);
            }
        }
    }


    // Result of the contact read permission request; loads the contacts if granted
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 6345: {
                // An empty result array is treated like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted
                    new Handler().postDelayed(() -> {
                        presenter.loadContactList("", offset, true);
                        presenter.loadSelectedContact(true);
                    }, 100);
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    // Closes without calling setResult, so the caller receives RESULT_CANCELED.
                    onBackPressed();
                }
            }
        }
    }

    // Set the total count of the contacts data
    @Override
    public void setTotalContactCount(int totalContactCount) {
        TOTAL_COUNT_OF_DATA = totalContactCount;
    }


    @Override
    public void addContactListToView(List<ContactPojo> contactPojos) {
        // Appends a further page after the rows already shown.
        allContactListAdapter.contactPojoList.addAll(contactPojos);
        allContactListAdapter.notifyDataSetChanged();
    }


    @Override
    public void populateContactListFirstTime(List<ContactPojo> contactPojos) {
        // Clearing first lets a new search replace the previous results.
        allContactListAdapter.contactPojoList.clear();
        allContactListAdapter.contactPojoList.addAll(contactPojos);
        allContactListAdapter.notifyDataSetChanged();

        // The progress bar is hidden only here, so it stays visible until a first page arrives.
        progressBar.setVisibility(View.GONE);
        tv_contacts.setVisibility(View.VISIBLE);
    }

    @Override
    public void populateSelectedContactList(List<SelectedContactPojo> selectedContactPojos) {
        selectedContactListAdapter.selectedContactPojoList.clear();
        int size = selectedContactPojos.size();
        // Keeps at most six entries; with ten, subList(6, 10) is cleared and six remain. This
        // trims the caller's list in place.
        if (size > 6) {
            selectedContactPojos.subList(6, size).clear();
        }
        selectedContactListAdapter.selectedContactPojoList.addAll(selectedContactPojos);

        selectedContactListAdapter.notifyDataSetChanged();
    }


    // Show hide the last recent contact view
    public void selectedContactViewStatus(boolean status) {
        int visibility = status ? View.VISIBLE : View.GONE;
        selectedContactRecyclerView.setVisibility(visibility);
        tv_recent.setVisibility(visibility);
    }

    // Dialog fragment interface override method to return the chosen phone number
    @Override
    public void onPhoneNumberSelected(String name, String phoneNumber) {
        sendData(name, phoneNumber);
    }


    /**
     * Stores the pick in the local database before returning it as the extras "name" and "number";
     * onBackPressed then finishes the activity and the caller receives RESULT_OK.
     */
    public final void sendData(String name, String phone) {
        Intent result = new Intent();
        result.putExtra("name", name);
        result.putExtra("number", phone);
        ContactPickerDbHelper.insertContact(this, name, phone);
        setResult(RESULT_OK, result);
        onBackPressed();
    }
}
