/*
 * Wraps a list of AssocListItem entries; the getter never returns null, but the field itself may
 * still be null.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

import java.util.ArrayList;
import java.util.List;

public class AssociationResponse extends AudModel {

    public List<AssocListItem> assoc_list;

    /**
     * On the first call with a null field, this stores a new empty ArrayList there, so items a
     * caller adds are kept for later reads.
     */
    public List<AssocListItem> getAssoc_list() {
        if (assoc_list == null)
            assoc_list = new ArrayList<>();
        return assoc_list;
    }

    public void setAssoc_list(List<AssocListItem> assoc_list) {
        this.assoc_list = assoc_list;
    }

    @Override
    public String toString() {
        // Reads the field directly, so it prints assoc_list = 'null' if neither the getter nor the
        // setter has filled it.
        return "AssociationResponse{" +
                "assoc_list = '" + assoc_list + '\'' +
                "}";
    }
}
