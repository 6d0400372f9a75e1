/*
 * Holds one purchasable offer: an id, name, description, validity text, a double amount and a
 * confirmation flag with its message. isConfirmationRequired turns the string flag into a boolean,
 * while getConfirmationRequired returns the raw string.
 */
package com.cc.grameenphone.models.flexioffer;

import com.valtetro.commonlib.AudModel;

public class OfferDetailItem extends AudModel {

    /**
     * Stored as a String. Only isConfirmationRequired interprets it.
     */
    public String confirmationRequired;

    /**
     * amount is a double, so a value such as 0.1 may not be exact in binary. It defaults to 0.0
     * when never set.
     */
    public double amount;

    public String confirmationMessage;

    public String validity;

    public String offerId;

    public String offerName;

    public String offerDesc;

    /**
     * The flag is compared case-insensitively with "true": "TRUE" or "True" give true, while
     * "yes", "1" or "" give false. The field must be non-null, because equalsIgnoreCase is called
     * on it and a null field throws NullPointerException.
     */
    public boolean isConfirmationRequired() {
        boolean isRequired = false;
        if(confirmationRequired.equalsIgnoreCase("true")){
            isRequired = true;
        }
        return isRequired;
    }

    public double getAmount() {
        return amount;
    }

    public String getConfirmationMessage() {
        return confirmationMessage;
    }

    public String getConfirmationRequired() {
        return confirmationRequired;
    }

    public String getOfferDesc() {
        return offerDesc;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getValidity() {
        return validity;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setConfirmationMessage(String confirmationMessage) {
        this.confirmationMessage = confirmationMessage;
    }

    public void setConfirmationRequired(String confirmationRequired) {
        this.confirmationRequired = confirmationRequired;
    }

    public void setOfferDesc(String offerDesc) {
        this.offerDesc = offerDesc;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    @Override
    public String toString() {
        // Labels use snake_case such as offer_id, unlike the camelCase field names. amount prints
        // in Java's double form, e.g. '50.0'.
        return "TestModel{" +
                "confirmation_required = '" + confirmationRequired + '\'' +
                ",amount = '" + amount + '\'' +
                ",confirmation_message = '" + confirmationMessage + '\'' +
                ",validity = '" + validity + '\'' +
                ",offer_id = '" + offerId + '\'' +
                ",offer_name = '" + offerName + '\'' +
                ",offer_desc = '" + offerDesc + '\'' +
                "}";
    }


}
