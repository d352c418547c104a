package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GetAllCountriesAndLocationInside with an empty search: the continent tree under
 * "Data". Same path as LocationNameResponse, so "message" is lower-case as there.
 */
public class Location_Response_Data {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private List<Country_location_Data> data = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Country_location_Data> getData() {
        return data;
    }

    /**
     * Adds the countries, regions and locations of every continent to the given lists, in order.
     */
    public void addTo(List<Country_Data> countries, List<Statedata> states, List<LocationData> locations) {
        for (Country_location_Data continent : data) {
            for (Country_Data country : continent.getCountrydata()) {
                countries.add(country);
                for (Statedata state : country.getStatedata()) {
                    states.add(state);
                    for (SubRegionData subRegion : state.getSubRegionData()) {
                        locations.addAll(subRegion.getLocationData());
                    }
                }
            }
        }
    }
}
