/*
 * Callbacks the contact picker screen implements so the presenter can push data to it: contact
 * pages, the selected-contact list and its visibility, and the total count that stops paging.
 */
package com.cc.grameenphone.common.contact_picker.view;

import com.cc.grameenphone.common.contact_picker.model.ContactPojo;
import com.cc.grameenphone.common.contact_picker.model.SelectedContactPojo;

import java.util.List;

public interface ContactPickerView {

    /**
     * Adds a page after the rows already shown, used for pagination.
     */
    void addContactListToView(List<ContactPojo> contactPojos);

    void populateContactListFirstTime(List<ContactPojo> contactPojos); // Like addContactListToView, but replaces the current list

    void selectedContactViewStatus(boolean status);

    void populateSelectedContactList(List<SelectedContactPojo> selectedContactPojos);

    void setTotalContactCount(int totalContactCount);
}
