/*
 * Wraps a list of TutorialListItem entries in one data field with pass-through accessors, and,
 * like TutorialListItem, extends the AudModel from the common.models package.
 */
package com.cc.grameenphone.models;

import com.cc.grameenphone.common.models.AudModel;

import java.util.List;

public class TutorialResponse extends AudModel{

    public java.util.List<TutorialListItem> data;

    public void setData(List<TutorialListItem> data){
        this.data = data;
    }

    public List<TutorialListItem> getData(){
        return data;
    }

    @Override
    public String toString(){
        return 
            "TutorialResponse{" +
            "data = '" + data + '\'' +
            "}";
        }
}
