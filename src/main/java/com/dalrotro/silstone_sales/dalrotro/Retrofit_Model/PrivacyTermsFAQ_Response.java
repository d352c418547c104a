package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

/**
 * Groups a response's Message and status strings with arrays of PrivacyPolicy and FAQ entries. The
 * getters hand back the stored arrays themselves, so changes a caller makes to them show in this
 * object.
 */
public class PrivacyTermsFAQ_Response {


    private String Message;
    /**
     * Both arrays stay null, not empty, until set, so check before iterating.
     */
    private PrivacyPolicy[] PrivacyPolicy;
    private FAQ[] FAQ;
    private String status;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public PrivacyPolicy[] getPrivacyPolicy() {
        return PrivacyPolicy;
    }

    public void setPrivacyPolicy(PrivacyPolicy[] privacyPolicy) {
        this.PrivacyPolicy = privacyPolicy;
    }

    public FAQ[] getFAQ() {
        return FAQ;
    }

    public void setFAQ(FAQ[] FAQ) {
        this.FAQ = FAQ;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
