/*
 * Holds one image entry for display: URL, description, poster name and picture, like count,
 * timestamp, location name, id, coordinates, region and favourite markers, all as Strings. With no
 * annotations, field-based mapping such as Gson's default uses the exact field names as keys,
 * including the capitals in "ImageUrl", "Imageid" and "IGlikecounts". Accessors only read or
 * overwrite fields, with no conversion or checking.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class ImageData
{
    private  String  ImageUrl;
    private  String locationname;
    /**
     * Coordinates are text; callers must parse them before numeric use, and a blank or malformed
     * value fails at that parse.
     */
    private  String longittutes;
    private  String lattitudes;
    private  String locationId;

    private  String userName;
    private String  userimage;
    private  String  Imageid;

public String getFavIstgImage() {
    return favIstgImage;
}

    public void setFavIstgImage(String favIstgImage) {
        this.favIstgImage = favIstgImage;
    }

    /**
     * Placed after its accessors, which Java permits; it behaves like every other String field.
     */
    private String favIstgImage;


    private  String imagediscription;

    public String getIGlikecounts() {
        return IGlikecounts;
    }

    public void setIGlikecounts(String IGlikecounts) {
        this.IGlikecounts = IGlikecounts;
    }

    private  String  IGlikecounts;




    public  String getImageUrl() {return ImageUrl;                               }
    public void setImageUrl(String imageUrl) {ImageUrl = imageUrl;}

    public  String getUserName() {return userName;                               }
    public void setUserName(String userName) {this.userName = userName;}

    public  String getImagediscription() {return imagediscription;                               }
    public void setImagediscription(String imagediscription) {this.imagediscription = imagediscription;}

    public  String getLocationname() {
        return locationname;}
    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    private String  datetime;
    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getLongittutes() {return longittutes;}
    public void setLongittutes(String longittutes) {this.longittutes = longittutes;}

    public String getLattitudes() {return lattitudes;                           }
    public void setLattitudes(String lattitudes) {this.lattitudes = lattitudes;}

    public String getLocationId() {return locationId;                            }
    /**
     * The parameter is named location_id but the field is locationId; only the field name matters
     * to a field-based mapper.
     */
    public void setLocationId(String location_id) {this.locationId = location_id;}

    public String getUserimage() {return userimage;}
    public void setUserimage(String userimage) {this.userimage = userimage;}

    public String getImageid() {return Imageid;}
    public void setImageid(String imageid) {this.Imageid = imageid;}


    private String region;
    public String getRegion() {
        return region;
    }
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Also text rather than a boolean, so its meaning rests on the stored string.
     */
    private String favlocation;
    public String getFavlocation() {
        return favlocation;
    }

    public void setFavlocation(String favlocation) {
        this.favlocation = favlocation;
    }

}
