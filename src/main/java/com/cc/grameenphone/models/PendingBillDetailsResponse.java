/*
 * Wraps a list of BillDetailListItem entries, an integer bill count and a message, with plain
 * accessors and a toString.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class PendingBillDetailsResponse extends AudModel {

    public List<BillDetailListItem> bill_detail_list;
    /**
     * Stored apart from the list; nothing here keeps it equal to bill_detail_list's size, and it
     * reads 0 when unset.
     */
    public int bill_count;
    public String message;

    /**
     * Returns null when no list was set.
     */
    public List<BillDetailListItem> getBill_detail_list() {
        return bill_detail_list;
    }

    public int getBill_count() {
        return bill_count;
    }

    public String getMessage() {
        return message;
    }



    public void setBill_detail_list(List<BillDetailListItem> bill_detail_list) {
        this.bill_detail_list = bill_detail_list;
    }

    public void setBill_count(int bill_count) {
        this.bill_count = bill_count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "PendingBillDetailsResponse{" +
                "bill_detail_list = '" + bill_detail_list + '\'' +
                ",bill_count = '" + bill_count + '\'' +
                ",message = '" + message + '\'' +
                "}";
    }
}
