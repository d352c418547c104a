/*
 * Holds one image post with its location: like count, poster name and profile image, image fields,
 * timestamp, coordinates, region and favourite markers, all as Strings. No annotations are
 * present, so a reflective mapper such as Gson's default matches keys to field names
 * case-sensitively, for example "IGlikecounts" or "UserName". Each getter returns the field as
 * stored, and each setter overwrites it without checks.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class IG_data
{
    /**
     * A count kept as text; arithmetic on it needs parsing, and a null or non-numeric value fails
     * there, not here.
     */
    private  String IGlikecounts;

    private  String UserName;

    private String datetime;
    private String UserProfileImages;
    private String  Image;
    private String ImageName;
    private String Imageid;
    private  String imagediscription;

    private String locationid;
    private String lattitude;
    private String longittude;
    private String locationname;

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

    /**
     * Declared after its accessors, which Java allows; it is an ordinary String like the rest.
     */
    private String favIstgImage;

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
     * The accessor is named getLocation_id but reads the field locationid, so field-based mapping
     * uses the key "locationid" while bean introspection sees a property named location_id.
     */
    public String getLocation_id() {
        return  locationid;

    }

    public void setLocation_id(String locationid) {
        this.locationid = locationid;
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
    private String id;
    public String getId() {return id;}
    public void setId(String id) {this.id = id;}

    private String region;
    public String getRegion() {
        return region;
    }
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * A String, not a boolean, so any flag meaning depends on the text stored by whoever fills it.
     */
    private String favlocation;
    public String getFavlocation() {
        return favlocation;
    }

    public void setFavlocation(String favlocation) {
        this.favlocation = favlocation;
    }


}
