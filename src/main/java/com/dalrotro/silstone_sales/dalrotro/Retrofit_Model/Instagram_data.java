/*
 * Wraps the array under the key "data" as Instagram_Data_Respone entries, which are handed out and
 * replaced by reference.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Instagram_data {

    private Instagram_Data_Respone[] data;



    public Instagram_Data_Respone[] getData() {
        return data;
    }

    public void setData(Instagram_Data_Respone[] data) {
        this.data = data;
    }
}
