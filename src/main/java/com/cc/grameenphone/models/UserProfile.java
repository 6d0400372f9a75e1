/*
 * Holds a user profile: date of birth, nid, first and last name and email as strings, plus two
 * boolean flags tied to the first and last name. The accessors store and return values unchanged,
 * and the flags use is-prefixed getters. toString labels fields in snake case, such as first_name,
 * although the Java fields are camel case.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

public class UserProfile extends AudModel {

    /**
     * Kept as a plain string; no date format is checked here.
     */
    public String dob;

    public String nid;

    public String lastName;

    public String firstName;

    public String email;

    /**
     * Primitive, so a value that is never set reads false and cannot be told apart from an
     * explicit false.
     */
    public boolean firstNameEdit;

    public boolean lastNameEdit;

    public void setDob(String dob){
        this.dob = dob;
    }

    public String getDob(){
        return dob;
    }

    public void setNid(String nid){
        this.nid = nid;
    }

    public String getNid(){
        return nid;
    }

    public void setLastName(String lastName){
        this.lastName = lastName;
    }

    public String getLastName(){
        return lastName;
    }

    public void setFirstName(String firstName) {this.firstName = firstName;}

    public String getFirstName(){
        return firstName;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getEmail(){
        return email;
    }

    public void setFirstNameEdit(boolean firstNameEdit){
        this.firstNameEdit = firstNameEdit;
    }

    public boolean isFirstNameEdit(){
        return firstNameEdit;
    }

    public void setLastNameEdit(boolean lastNameEdit){
        this.lastNameEdit = lastNameEdit;
    }

    public boolean isLastNameEdit(){
        return lastNameEdit;
    }

    @Override
    public String toString(){
        return 
            "UserProfile{" +
            "dob = '" + dob + '\'' +
            ",nid = '" + nid + '\'' +
            ",last_name = '" + lastName + '\'' +
            ",first_name = '" + firstName + '\'' +
            ",email = '" + email + '\'' +
            ",first_name_edit = '" + firstNameEdit + '\'' +
            ",last_name_edit = '" + lastNameEdit + '\'' +
            "}";
        }
}
