/*
 * Describes one input a company needs for a bill request: its code, display name, type, length,
 * default value, a validation pattern with its error text, a required flag and an optional list of
 * allowed values. The class only stores these values and applies none of the rules itself.
 */
package com.cc.grameenphone.models.appdata;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class GetBillParamListItem extends AudModel {

    public String paramType;

    /**
     * Like every object field here, paramValues is null until it is set.
     */
    public List<ParamValuesItem> paramValues;

    /**
     * paramLength defaults to 0 when never set, so callers cannot tell that apart from an explicit
     * length of 0.
     */
    public int paramLength;

    public String paramCode;

    public String defaultValue;

    public String errorMessage;

    public String paramName;

    /**
     * validationRegex is kept as a raw string. This class neither compiles nor matches it, and it
     * never shows errorMessage itself.
     */
    public String validationRegex;

    /**
     * required is a String rather than a boolean, so the caller decides which values mean true. It
     * stays null until set.
     */
    public String required;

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

    @Override
    public String toString() {
        // Every value is wrapped in quotes, including the int, e.g. paramLength = '11'.
        // paramValues prints through each ParamValuesItem.toString.
        return "GetBillParamListItem{" +
                "paramType = '" + paramType + '\'' +
                ",paramValues = '" + paramValues + '\'' +
                ",paramLength = '" + paramLength + '\'' +
                ",paramCode = '" + paramCode + '\'' +
                ",defaultValue = '" + defaultValue + '\'' +
                ",errorMessage = '" + errorMessage + '\'' +
                ",paramName = '" + paramName + '\'' +
                ",validationRegex = '" + validationRegex + '\'' +
                ",required = '" + required + '\'' +
                "}";
    }
}
