/*
 * Holds a list of agent location entries, with a getter and setter and a toString that prints the
 * list, so a null list shows as null inside the quotes.
 */
package com.cc.grameenphone.models.Agents;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class AgentLocationsAreaResponse extends AudModel {

    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show through here.
     */
    public java.util.List<AgentLocationsItem> agent_locations;

    public void setAgent_locations(java.util.List<AgentLocationsItem> agent_locations){
        this.agent_locations = agent_locations;
    }

    public java.util.List<AgentLocationsItem> getAgent_locations(){
        return agent_locations;
    }

    @Override
    public String toString(){
        return 
            "AgentLocationsAreaResponse{" +
            "agent_locations = '" + agent_locations + '\'' +
            "}";
        }
}
