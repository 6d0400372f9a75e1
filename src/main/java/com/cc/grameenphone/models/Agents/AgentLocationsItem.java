/*
 * Describes one agent location as area names, a free-text address, two coordinates and a distance,
 * each a public field whose getter and setter store values unchanged. The numeric fields are
 * primitive doubles, so an item built without them holds 0.0 rather than null. toString lists
 * every field in declaration order with each value quoted.
 */
package com.cc.grameenphone.models.Agents;

import com.valtetro.commonlib.AudModel;

public class AgentLocationsItem extends AudModel {

    public String division;

    public String thana;

    public String address;

    /**
     * No unit or reference point is fixed here; the value is only stored and returned.
     */
    public double distance;

    /**
     * With longitude, a default of 0.0 cannot be told apart from a real zero coordinate.
     */
    public double lattitude;

    public String district;

    public double longitude;

    public void setDivision(String division){
        this.division = division;
    }

    public String getDivision(){
        return division;
    }

    public void setThana(String thana){
        this.thana = thana;
    }

    public String getThana(){
        return thana;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public String getAddress(){
        return address;
    }

    public void setDistance(double distance){
        this.distance = distance;
    }

    public double getDistance(){
        return distance;
    }

    public void setLattitude(double lattitude){
        this.lattitude = lattitude;
    }

    public double getLattitude(){
        return lattitude;
    }

    public void setDistrict(String district){
        this.district = district;
    }

    public String getDistrict(){
        return district;
    }

    public void setLongitude(double longitude){
        this.longitude = longitude;
    }

    public double getLongitude(){
        return longitude;
    }

    @Override
    public String toString(){
        // Doubles go through string conversion, so a distance of 0 prints as 0.0 inside the
        // quotes.
        return 
            "AgentLocationsItem{" +
            "division = '" + division + '\'' +
            ",thana = '" + thana + '\'' +
            ",address = '" + address + '\'' +
            ",distance = '" + distance + '\'' +
            ",lattitude = '" + lattitude + '\'' +
            ",district = '" + district + '\'' +
            ",longitude = '" + longitude + '\'' +
            "}";
        }
}
