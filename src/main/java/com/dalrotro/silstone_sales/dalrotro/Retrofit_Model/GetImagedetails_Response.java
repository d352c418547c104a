/*
 * Holds an image details reply: Message, status, an ImageData array and a Histdata array. Each
 * array field shares its name with its element type, and the accessors return the arrays as held,
 * null when unset.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class GetImagedetails_Response {

    private String Message;
    private ImageData[] ImageData;
    private Histdata[] Histdata;
    private String status;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public ImageData[] getImageData() {
        return ImageData;
    }

    public void setImageData(ImageData[] imageData) {
        ImageData = imageData;
    }

    public Histdata[] getHistdata() {
        return Histdata;
    }

    public void setHistdata(Histdata[] histdata) {
        Histdata = histdata;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
