/*
 * Plain holder for a category string and an employer picture string. Both start null, and the
 * setters store whatever they receive.
 */
package com.dalrotro.silstone_sales.dalrotro.ModelClass;

//// Get set the data for Favorites Location
public class Favorites_location_model {

    private String Category;
    private String EmployerPic;

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getEmployerPic() {
        return EmployerPic;
    }

    public void setEmployerPic(String EmployerPic) {
        this.EmployerPic = EmployerPic;
    }

}
