/*
 * Connects a ContactPickerView to a ContactPickerModel, passing each model result straight to the
 * matching view method inside the model's callback.
 */
package com.cc.grameenphone.common.contact_picker.presenter;

import com.cc.grameenphone.common.contact_picker.model.ContactPickerModel;
import com.cc.grameenphone.common.contact_picker.view.ContactPickerView;

public class ContactPickerPresenterImpl implements ContactPickerPresenter {
    public final ContactPickerView view;
    public final ContactPickerModel model;

    public ContactPickerPresenterImpl(ContactPickerView view, ContactPickerModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getTotalContactCount(String searchText) {
        model.getTotalContactCount(searchText, view::setTotalContactCount
        );
    }

    @Override
    public void loadContactList(String searchText, int skip, final boolean selectedListVisibilityStatus) {
        // The count request goes out before the page fetch; with ContactPickerModelImpl both
        // callbacks run synchronously, so the view gets the total before the list.
        getTotalContactCount(searchText);
        model.fetchContactList(searchText, skip, data -> {
                    // skip 0 means the first page, which replaces the view's list; any later
                    // offset, such as 50, appends the next page instead.
                    if (skip == 0) {
                        view.populateContactListFirstTime(data);
                    } else {
                        view.addContactListToView(data);
                    }
                    // The visibility flag is applied only after the list update, in both branches.
                    view.selectedContactViewStatus(selectedListVisibilityStatus);
                }
        );
    }

    @Override
    public void loadSelectedContact(boolean isSelectedVisible) {
        model.fetchSelectedContactList(data -> {
                    view.populateSelectedContactList(data);
                    view.selectedContactViewStatus(isSelectedVisible);
                }
        );
    }
}
