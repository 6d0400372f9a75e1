/*
 * Carries one agent location: address, area names, coordinates and distance, defaulting to zero or
 * empty, with a toString listing every field.
 */
package com.cc.grameenphone.features.agent_locator.models

import com.cc.grameenphone.common.models.AudModel

class AgentLocationsItem : AudModel(){

	/**
	 * AgentListAdapter shows this value followed by Kilometers when distances are enabled.
	 */
	var distance: Double = 0.toDouble()

	var division: String = ""

	var thana: String = ""

	var lattitude: Double = 0.toDouble()

	var address: String = ""

	var longitude: Double = 0.toDouble()

	var district: String = ""

	override fun toString(): String {
		return "AgentLocationsItem{" +
				"division = '" + division + '\'' +
				",thana = '" + thana + '\'' +
				",address = '" + address + '\'' +
				",distance = '" + distance + '\'' +
				",lattitude = '" + lattitude + '\'' +
				",district = '" + district + '\'' +
				",longitude = '" + longitude + '\'' +
				"}"
	}

}
