/*
 * Carries a response holding a message, a numeric status, a token, a flag for whether a further
 * verification screen is required, and the list of input fields that screen should show. Each list
 * entry is a nested model with a name, type, length, required flag and code. Its default value,
 * error message, validation pattern, configs and allowed values are kept as untyped Objects. Every
 * field is public and is also exposed through plain getters and setters, and both classes extend
 * AudModel.
 */
package com.cc.grameenphone.models.resetpin;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class PinResetOTPVerifyModel extends AudModel {

    public String message;
    /**
     * Boxed types here and below stay null when no value was set, so callers that unbox them must
     * check for null first.
     */
    public Integer status;
    public String token;
    public Boolean verification_screen_required;
    /**
     * Null until set; the getter hands back this same list instance, so changes made through it
     * alter this model.
     */
    public List<VerificationScreenFieldsBean> verification_screen_fields;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getVerification_screen_required() {
        return verification_screen_required;
    }

    public void setVerification_screen_required(Boolean verification_screen_required) {
        this.verification_screen_required = verification_screen_required;
    }

    public List<VerificationScreenFieldsBean> getVerification_screen_fields() {
        return verification_screen_fields;
    }

    public void setVerification_screen_fields(List<VerificationScreenFieldsBean> verification_screen_fields) {
        this.verification_screen_fields = verification_screen_fields;
    }

    /**
     * Describes one input field of the follow-up verification screen; being a static nested class,
     * it is created without an outer instance.
     */
    public static class VerificationScreenFieldsBean  extends AudModel {

        public String paramName;
        public String paramType;
        public Integer paramLength;
        /**
         * Primitive, unlike paramLength, so it reads false rather than null when no value was
         * given.
         */
        public boolean required;
        /**
         * These five are typed as Object, so callers must check their runtime type or cast before
         * use.
         */
        public Object defaultValue;
        public Object errorMessage;
        public Object validationRegex;
        public Object configs;
        public Object paramValues;
        public String paramCode;

        public String getParamName() {
            return paramName;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }

        public String getParamType() {
            return paramType;
        }

        public void setParamType(String paramType) {
            this.paramType = paramType;
        }

        public Integer getParamLength() {
            return paramLength;
        }

        public void setParamLength(Integer paramLength) {
            this.paramLength = paramLength;
        }

        public boolean isRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public Object getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(Object errorMessage) {
            this.errorMessage = errorMessage;
        }

        public Object getValidationRegex() {
            return validationRegex;
        }

        public void setValidationRegex(Object validationRegex) {
            this.validationRegex = validationRegex;
        }

        public Object getConfigs() {
            return configs;
        }

        public void setConfigs(Object configs) {
            this.configs = configs;
        }

        public Object getParamValues() {
            return paramValues;
        }

        public void setParamValues(Object paramValues) {
            this.paramValues = paramValues;
        }

        public String getParamCode() {
            return paramCode;
        }

        public void setParamCode(String paramCode) {
            this.paramCode = paramCode;
        }
    }
}
