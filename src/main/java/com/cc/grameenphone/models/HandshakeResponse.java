/*
 * Holds a handshake result: update type, transaction id and status, a numeric current version, a
 * message and a nested ConfigData. Fields are public with plain accessors. toString prints the
 * nested ConfigData through that class's own toString, so one call logs the whole configuration.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

public class HandshakeResponse extends AudModel {

    public String updateType;

    /**
     * Typed as Object, so it may hold any type; toString prints it through that type's own
     * toString.
     */
    public Object txnId;
    /**
     * A primitive double, so an unset version reads as 0.0, and toString prints values like '2.5'
     * or '0.0'.
     */
    public double curVersion;
    public String txnStatus;
    public ConfigData configData;
    public String message;

    public String getUpdateType() {
        return updateType;
    }

    public Object getTxnId() {
        return txnId;
    }

    public double  getCurVersion() {
        return curVersion;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public String getMessage() {
        return message;
    }


    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setTxnId(Object txnId) {
        this.txnId = txnId;
    }

    public void setCurVersion(double curVersion) {
        this.curVersion = curVersion;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public void setConfigData(ConfigData configData) {
        this.configData = configData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "HandshakeResponse{" +
                "update_type = '" + updateType + '\'' +
                ",txnStatus = '" + txnStatus + '\'' +
                ",config_data = '" + configData + '\'' +
                ",cur_version = '" + curVersion + '\'' +
                ",message = '" + message + '\'' +
                ",txnId = '" + txnId + '\'' +
                "}";
    }
}
