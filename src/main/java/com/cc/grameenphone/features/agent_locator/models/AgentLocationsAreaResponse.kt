/*
 * Wraps a list of AgentLocationsItem entries, starting empty, and prints the whole list through
 * toString.
 */
package com.cc.grameenphone.features.agent_locator.models

import com.cc.grameenphone.common.models.AudModel

class AgentLocationsAreaResponse : AudModel(){

	var agent_locations: ArrayList<AgentLocationsItem> = ArrayList()

	override fun toString(): String {
		return "AgentLocationsAreaResponse{" +
				"agent_locations = '" + agent_locations + '\'' +
				"}"
	}

}
