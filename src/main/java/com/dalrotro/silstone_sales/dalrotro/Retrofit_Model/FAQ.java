/*
 * Carries a single FAQ string, held in a field that shares its name with the class.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class FAQ {

    private String FAQ;

    public String getFAQ() {
        return FAQ;
    }

    public void setFAQ(String FAQ) {
        this.FAQ = FAQ;
    }

}
