/*
 * Holds one alert record: its id, a location id, name and region, and, for each of thirteen stems,
 * a boolean is_ flag beside an int _mini and _max pair. The stems are tide height, alert match,
 * air and water temperature, wind speed and direction, primary and secondary swell height, period
 * and direction, and alert range. The class is a value holder with one getter and one setter per
 * field and no logic. Nothing here links a flag to its pair, so any meaning given to the triples
 * lives in the code that reads them.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

/**
 * The fields carry no serialization annotations, so a reflection mapper such as Gson would match
 * JSON keys to these exact field names, underscores included.
 */
public class Alert_Detail {
    /**
     * Unset ints read as 0, booleans as false and Strings as null, so a 0 here cannot be told
     * apart from a value that was never set.
     */
    private int locationid;

    /**
     * id and locationid are independent values; nothing in this class relates one to the other.
     */
    private int id;

    /**
     * Each is_ flag has a matching _mini and _max pair with the same stem: is_tide_height goes
     * with tide_height_mini and tide_height_max. The fields are declared in mixed order, so find a
     * triple by its stem rather than by its position.
     */
    private boolean is_tide_height;

    /**
     * The bounds are ints, so a fractional bound such as 1.5 cannot be held here and has to be
     * rounded by whoever sets it.
     */
    private int alert_match_max;

    private boolean is_primaryswell_direction;

    private boolean is_air_temp;

    private boolean is_primaryswell_period;

    private int air_temp_max;

    /**
     * locationName and region are the only text fields. Their accessors are the first ones in the
     * class, ahead of the boolean and int accessors.
     */
    private String locationName;

    private boolean is_alert_match;

    private int alert_match_mini;

    private int windspeed_mini;

    private String region;

    private int air_temp_mini;

    private int tide_height_max;

    private int primaryswell_direction_max;

    private int winddirection_mini;

    private boolean is_water_temp;

    /**
     * Setters store values unchanged, with no check that a _mini stays at or below its _max.
     * Setting primaryswell_height_mini to 8 and primaryswell_height_max to 3 keeps both as given.
     */
    private int primaryswell_height_max;

    private int secondaryswell_direction_mini;

    private int secondaryswell_period_max;

    private int primaryswell_period_mini;

    private int windspeed_max;

    private boolean is_secondaryswell_direction;

    private int secondaryswell_direction_max;

    private int winddirection_max;

    private int primaryswell_height_mini;

    private boolean is_windspeed;

    /**
     * setalert_range follows the same flag-plus-pair pattern as the other stems, with
     * is_setalert_range, setalert_range_mini and setalert_range_max.
     */
    private int setalert_range_mini;

    private int water_temp_max;

    private int primaryswell_direction_mini;

    private boolean is_winddirection;

    private boolean is_secondaryswell_period;

    private boolean is_setalert_range;

    private int tide_height_mini;

    private int secondaryswell_period_mini;

    private boolean is_primaryswell_height;

    private int setalert_range_max;

    private boolean is_secondaryswell_height;

    private int secondaryswell_height_max;

    private int primaryswell_period_max;

    private int water_temp_mini;

    private int secondaryswell_height_mini;

    /**
     * Returns null until setLocationName is called, unlike the int and boolean getters, which
     * return 0 or false.
     */
    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Boolean accessors keep the whole field name after get or set, giving getIs_tide_height and
     * setIs_tide_height rather than an is-prefixed getter.
     */
    public boolean getIs_tide_height ()
    {
        return is_tide_height;
    }

    public void setIs_tide_height (boolean is_tide_height)
    {
        this.is_tide_height = is_tide_height;
    }

    /**
     * The accessors follow no fixed order relative to the fields. Each one reads or writes only
     * the field whose name it carries.
     */
    public int getAlert_match_max()
    {
        return alert_match_max;
    }

    public void setAlert_match_max(int alert_match_max)
    {
        this.alert_match_max = alert_match_max;
    }

    public boolean getIs_primaryswell_direction()
    {
        return is_primaryswell_direction;
    }

    public void setIs_primaryswell_direction(boolean is_primaryswell_direction)
    {
        this.is_primaryswell_direction = is_primaryswell_direction;
    }

    public boolean getIs_windspeed()
    {
        return is_windspeed;
    }

    public void setIs_windspeed(boolean is_windspeed)
    {
        this.is_windspeed = is_windspeed;
    }

    public boolean getIs_primaryswell_height()
    {
        return is_primaryswell_height;
    }

    public void setIs_primaryswell_height(boolean is_primaryswell_height)
    {
        this.is_primaryswell_height = is_primaryswell_height;
    }

    public boolean getIs_secondaryswell_period()
    {
        return is_secondaryswell_period;
    }

    public void setIs_secondaryswell_period(boolean is_secondaryswell_period)
    {
        this.is_secondaryswell_period = is_secondaryswell_period;
    }

    /**
     * is_alert_match pairs with alert_match_mini and alert_match_max, which are set elsewhere in
     * this class by their own setters.
     */
    public boolean getIs_alert_match()
    {
        return is_alert_match;
    }

    public void setIs_alert_match(boolean is_alert_match)
    {
        this.is_alert_match = is_alert_match;
    }

    public int getPrimaryswell_period_mini()
    {
        return primaryswell_period_mini;
    }

    public void setPrimaryswell_period_mini(int primaryswell_period_mini)
    {
        this.primaryswell_period_mini = primaryswell_period_mini;
    }

    public int getWinddirection_mini()
    {
        return winddirection_mini;
    }

    public void setWinddirection_mini(int winddirection_mini)
    {
        this.winddirection_mini = winddirection_mini;
    }

    public int getSecondaryswell_height_max()
    {
        return secondaryswell_height_max;
    }

    public void setSecondaryswell_height_max(int secondaryswell_height_max)
    {
        this.secondaryswell_height_max = secondaryswell_height_max;
    }

    /**
     * The flag and the two bounds are set independently, so a flag can be false while its bounds
     * hold earlier values, and the reverse.
     */
    public boolean getIs_setalert_range()
    {
        return is_setalert_range;
    }

    public void setIs_setalert_range(boolean is_setalert_range)
    {
        this.is_setalert_range = is_setalert_range;
    }

    public int getSecondaryswell_direction_max()
    {
        return secondaryswell_direction_max;
    }

    public void setSecondaryswell_direction_max(int secondaryswell_direction_max)
    {
        this.secondaryswell_direction_max = secondaryswell_direction_max;
    }

    public int getTide_height_max()
    {
        return tide_height_max;
    }

    public void setTide_height_max(int tide_height_max)
    {
        this.tide_height_max = tide_height_max;
    }

    public int getSetalert_range_mini()
    {
        return setalert_range_mini;
    }

    public void setSetalert_range_mini(int setalert_range_mini)
    {
        this.setalert_range_mini = setalert_range_mini;
    }

    public int getPrimaryswell_period_max()
    {
        return primaryswell_period_max;
    }

    public void setPrimaryswell_period_max(int primaryswell_period_max)
    {
        this.primaryswell_period_max = primaryswell_period_max;
    }

    /**
     * Returns 0 for a record whose id was never set, the same value an explicit setId(0) would
     * give.
     */
    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getSecondaryswell_period_max()
    {
        return secondaryswell_period_max;
    }

    public void setSecondaryswell_period_max(int secondaryswell_period_max)
    {
        this.secondaryswell_period_max = secondaryswell_period_max;
    }

    public int getSetalert_range_max()
    {
        return setalert_range_max;
    }

    public void setSetalert_range_max(int setalert_range_max)
    {
        this.setalert_range_max = setalert_range_max;
    }

    public int getAlert_match_mini()
    {
        return alert_match_mini;
    }

    public void setAlert_match_mini(int alert_match_mini)
    {
        this.alert_match_mini = alert_match_mini;
    }

    public boolean getIs_water_temp()
    {
        return is_water_temp;
    }

    public void setIs_water_temp(boolean is_water_temp)
    {
        this.is_water_temp = is_water_temp;
    }

    public int getPrimaryswell_height_mini()
    {
        return primaryswell_height_mini;
    }

    public void setPrimaryswell_height_mini(int primaryswell_height_mini)
    {
        this.primaryswell_height_mini = primaryswell_height_mini;
    }

    /**
     * The air temperature bounds are plain ints with no unit attached; a value such as 18 means
     * whatever the setter's caller meant.
     */
    public int getAir_temp_max()
    {
        return air_temp_max;
    }

    public void setAir_temp_max(int air_temp_max)
    {
        this.air_temp_max = air_temp_max;
    }

    public int getPrimaryswell_height_max()
    {
        return primaryswell_height_max;
    }

    public void setPrimaryswell_height_max(int primaryswell_height_max)
    {
        this.primaryswell_height_max = primaryswell_height_max;
    }

    public int getWater_temp_max()
    {
        return water_temp_max;
    }

    public void setWater_temp_max(int water_temp_max)
    {
        this.water_temp_max = water_temp_max;
    }

    public int getTide_height_mini()
    {
        return tide_height_mini;
    }

    public void setTide_height_mini(int tide_height_mini)
    {
        this.tide_height_mini = tide_height_mini;
    }

    public int getAir_temp_mini()
    {
        return air_temp_mini;
    }

    public void setAir_temp_mini(int air_temp_mini)
    {
        this.air_temp_mini = air_temp_mini;
    }

    /**
     * is_secondaryswell_height pairs with secondaryswell_height_mini and
     * secondaryswell_height_max, whose accessors are further up and further down.
     */
    public boolean getIs_secondaryswell_height()
    {
        return is_secondaryswell_height;
    }

    public void setIs_secondaryswell_height(boolean is_secondaryswell_height)
    {
        this.is_secondaryswell_height = is_secondaryswell_height;
    }

    public boolean getIs_winddirection()
    {
        return is_winddirection;
    }

    public void setIs_winddirection(boolean is_winddirection)
    {
        this.is_winddirection = is_winddirection;
    }

    public boolean getIs_primaryswell_period()
    {
        return is_primaryswell_period;
    }

    public void setIs_primaryswell_period(boolean is_primaryswell_period)
    {
        this.is_primaryswell_period = is_primaryswell_period;
    }

    public int getSecondaryswell_height_mini()
    {
        return secondaryswell_height_mini;
    }

    public void setSecondaryswell_height_mini(int secondaryswell_height_mini)
    {
        this.secondaryswell_height_mini = secondaryswell_height_mini;
    }

    public int getPrimaryswell_direction_max()
    {
        return primaryswell_direction_max;
    }

    public void setPrimaryswell_direction_max(int primaryswell_direction_max)
    {
        this.primaryswell_direction_max = primaryswell_direction_max;
    }

    public boolean getIs_air_temp()
    {
        return is_air_temp;
    }

    public void setIs_air_temp(boolean is_air_temp)
    {
        this.is_air_temp = is_air_temp;
    }

    public int getPrimaryswell_direction_mini()
    {
        return primaryswell_direction_mini;
    }

    public void setPrimaryswell_direction_mini(int primaryswell_direction_mini)
    {
        this.primaryswell_direction_mini = primaryswell_direction_mini;
    }

    /**
     * The location id is stored apart from locationName and region, and nothing keeps the three
     * consistent.
     */
    public int getLocationid()
    {
        return locationid;
    }

    public void setLocationid(int locationid)
    {
        this.locationid = locationid;
    }

    public int getWater_temp_mini()
    {
        return water_temp_mini;
    }

    public void setWater_temp_mini(int water_temp_mini)
    {
        this.water_temp_mini = water_temp_mini;
    }

    public int getWindspeed_mini()
    {
        return windspeed_mini;
    }

    public void setWindspeed_mini(int windspeed_mini)
    {
        this.windspeed_mini = windspeed_mini;
    }

    public int getSecondaryswell_period_mini()
    {
        return secondaryswell_period_mini;
    }

    public void setSecondaryswell_period_mini(int secondaryswell_period_mini)
    {
        this.secondaryswell_period_mini = secondaryswell_period_mini;
    }

    public boolean getIs_secondaryswell_direction()
    {
        return is_secondaryswell_direction;
    }

    public void setIs_secondaryswell_direction(boolean is_secondaryswell_direction)
    {
        this.is_secondaryswell_direction = is_secondaryswell_direction;
    }

    /**
     * Accepts any int, including negative numbers and values below windspeed_mini.
     */
    public int getWindspeed_max()
    {
        return windspeed_max;
    }

    public void setWindspeed_max(int windspeed_max)
    {
        this.windspeed_max = windspeed_max;
    }

    public int getSecondaryswell_direction_mini()
    {
        return secondaryswell_direction_mini;
    }

    public void setSecondaryswell_direction_mini(int secondaryswell_direction_mini)
    {
        this.secondaryswell_direction_mini = secondaryswell_direction_mini;
    }

    /**
     * With getWinddirection_mini, this closes the winddirection triple together with
     * getIs_winddirection. All three read their fields directly.
     */
    public int getWinddirection_max()
    {
        return winddirection_max;
    }

    public void setWinddirection_max(int winddirection_max)
    {
        this.winddirection_max = winddirection_max;
    }

}
