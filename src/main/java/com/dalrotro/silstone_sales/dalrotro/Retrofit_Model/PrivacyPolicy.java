/*
 * Wraps one String field, PrivacyPolicy, which shares its class's name; the setter qualifies it
 * with this.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class PrivacyPolicy {

    private String PrivacyPolicy;

    public String getPrivacyPolicy() {
        return PrivacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.PrivacyPolicy = privacyPolicy;
    }
}
