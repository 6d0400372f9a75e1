/*
 * Describes one input a biller asks for: its type, code, label, length, default, error text,
 * validation pattern, required marker and a list of ParamValuesItem values. Only isAmountTextField
 * holds logic, matching paramType against InputFieldType type strings and paramCode against fixed
 * codes. The other members are pass-through accessors.
 */
package com.cc.grameenphone.common.models.appdata;

import com.cc.grameenphone.common.models.AudModel;
import com.cc.grameenphone.features.bill_payment.enums.InputFieldType;
import com.cc.grameenphone.features.bill_payment.models.ParamValuesItem;

import java.util.List;

public class GetBillParamListItem extends AudModel {
    private String paramType;
    private List<ParamValuesItem> paramValues;
    /**
     * A plain int that is 0 when unset; nothing here enforces it against any entered text.
     */
    private int paramLength;
    private String paramCode;
    private String defaultValue;
    private String errorMessage;
    private String paramName;
    /**
     * Held as text only; it is not compiled or checked here, so a malformed pattern is kept as it
     * is.
     */
    private String validationRegex;
    /**
     * A String marker rather than a boolean; nothing here parses it.
     */
    private String required;

    // START OF GETTERS
    public String getDefaultValue() {
        return defaultValue;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getParamCode() {
        return paramCode;
    }

    public int getParamLength() {
        return paramLength;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamType() {
        return paramType;
    }

    public List<ParamValuesItem> getParamValues() {
        return paramValues;
    }

    public String getRequired() {
        return required;
    }

    public String getValidationRegex() {
        return validationRegex;
    }

    /**
     * True only when paramType equals the TEXT_BOX or NUMBER type string and paramCode is exactly
     * AMNT or DUE. For example, NUMBER with DUE gives true, and NUMBER with amnt gives false
     * because equals is case-sensitive. Any other type gives false without reading paramCode.
     * Expects paramType to be non-null, and paramCode to be non-null once the type matches.
     */
    public boolean isAmountTextField(){
        boolean amountField = false;
        if(paramType.equals(InputFieldType.TEXT_BOX.getTYPE())||paramType.equals(InputFieldType.NUMBER.getTYPE())){
            amountField =   paramCode.equals("AMNT") || paramCode.equals("DUE");
        }
        return amountField;
    }
    // END OF GETTERS

    // START OF SETTERS
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void setParamLength(int paramLength) {
        this.paramLength = paramLength;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public void setParamValues(List<ParamValuesItem> paramValues) {
        this.paramValues = paramValues;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }
    // END OF SETTERS

    @Override
    public String toString(){
        StringBuilder stringBuilder = new StringBuilder("GetBillParamListItem{");

        // Nests each ParamValuesItem's own toString through the list; a null list prints as null.
        stringBuilder.append("paramType = '")
                .append(paramType)
                .append("'")
                .append(",paramValues = '")
                .append(paramValues)
                .append("'")
                .append(",paramLength = '")
                .append(paramLength)
                .append("'")
                .append(",paramCode = '")
                .append(paramCode)
                .append("'")
                .append(",defaultValue = '")
                .append(defaultValue)
                .append("'")
                .append(",errorMessage = '")
                .append(errorMessage)
                .append("'")
                .append(",paramName = '")
                .append(paramName)
                .append("'")
                .append(",validationRegex = '")
                .append(validationRegex)
                .append("'")
                .append(",required = '");

        return stringBuilder.append(required).append("'}").toString();
    }
}
