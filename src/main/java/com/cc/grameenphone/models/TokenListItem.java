/*
 * Holds one token entry with its sequence, amount and bill date, all as strings, through public
 * fields and accessors that store values unchanged; toString prints the four fields in declaration
 * order.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

public class TokenListItem extends AudModel {

    /**
     * A string, so ordering by it is lexical: "10" sorts before "9" unless the caller parses it
     * first.
     */
    public String sequence;

    public String amount;

    public String billDate;

    public String token;

    public void setSequence(String sequence){
        this.sequence = sequence;
    }

    public String getSequence(){
        return sequence;
    }

    public void setAmount(String amount){
        this.amount = amount;
    }

    public String getAmount(){
        return amount;
    }

    public void setBillDate(String billDate){
        this.billDate = billDate;
    }

    public String getBillDate(){
        return billDate;
    }

    public void setToken(String token){
        this.token = token;
    }

    public String getToken(){
        return token;
    }

    @Override
    public String toString(){
        return 
            "TokenListItem{" +
            "sequence = '" + sequence + '\'' +
            ",amount = '" + amount + '\'' +
            ",billDate = '" + billDate + '\'' +
            ",token = '" + token + '\'' +
            "}";
        }
}
