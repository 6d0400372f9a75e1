/*
 * Actions the contact picker view asks for: paged list loading, selected-contact loading and
 * counting.
 */
package com.cc.grameenphone.common.contact_picker.presenter;

public interface ContactPickerPresenter {
    void loadContactList(String searchText, int skip, boolean status);

    void loadSelectedContact(boolean status);

    void getTotalContactCount(String searchText);
}
