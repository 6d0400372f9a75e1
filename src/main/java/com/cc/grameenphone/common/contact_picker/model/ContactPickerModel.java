/*
 * Contact data source used by the presenter: a paged, name-filtered contact list, stored selected
 * contacts and a match count, each returned through a callback.
 */
package com.cc.grameenphone.common.contact_picker.model;

import java.util.List;

public interface ContactPickerModel {
    void fetchContactList(String searchText, int skip, final DataInterchange<List<ContactPojo>> dataInterchange);

    void fetchSelectedContactList(final DataInterchange<List<SelectedContactPojo>> dataInterchange);

    void getTotalContactCount(String searchText, final DataInterchange<Integer> dataInterchange);
}
