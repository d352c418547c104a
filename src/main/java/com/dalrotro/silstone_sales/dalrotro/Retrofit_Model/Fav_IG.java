/*
 * Describes one favourite image entry, all as Strings with plain accessors. It covers the poster's
 * name and profile image, the image ids and name, a description, a like count, coordinates,
 * region, and the location it belongs to. GetAllFavorite_Response_main holds an array of these
 * under IG.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Fav_IG {

    /**
     * id, Imageid and ImageName are three separate values, and nothing here ties one to another.
     */
    private String id;
    private String UserName;
    private String UserProfileImages;
    private String Imageid;
    private String Image;
    private String locationname;
    private String locationid;
    private String ImageName;
    private String datetime;
    private String imagediscription;
    private String lattitude;
    private String longittude;
    /**
     * The like count is text, so arithmetic on it needs parsing and a null guard.
     */
    private String IGlikecounts;
    private String favIstgImage;
    private String region;
    /**
     * favlocation is a String here, not the boolean used by FavLat_Long_Data, so callers compare
     * text rather than test a flag.
     */
    private String favlocation;

    public String getLocationname() {
        return locationname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public String getFavIstgImage() {
        return favIstgImage;
    }

    public void setFavIstgImage(String favIstgImage) {
        this.favIstgImage = favIstgImage;
    }


    public String getIGlikecounts() {
        return IGlikecounts;
    }

    public void setIGlikecounts(String IGlikecounts) {
        this.IGlikecounts = IGlikecounts;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }


    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    /**
     * The accessor is named location_id but reads the field locationid. A field-name based mapper
     * such as Gson keys on locationid, while a bean-property tool sees location_id.
     */
    public String getLocation_id() {
        return locationid;
    }

    public void setLocation_id(String location_id) {
        this.locationid = location_id;
    }

    public String getImagediscription() {
        return imagediscription;
    }

    public void setImagediscription(String imagediscription) {
        this.imagediscription = imagediscription;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getUserProfileImages() {
        return UserProfileImages;
    }

    public void setUserProfileImages(String userProfileImages) {
        UserProfileImages = userProfileImages;
    }

    public String getImageid() {
        return Imageid;
    }

    public void setImageid(String imageid) {
        Imageid = imageid;
    }

    public String getLongittude() {
        return longittude;
    }

    public void setLongittude(String longittude) {
        this.longittude = longittude;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getFavlocation() {
        return favlocation;
    }

    public void setFavlocation(String favlocation) {
        this.favlocation = favlocation;
    }
}
