package com.dalrotro.silstone_sales.dalrotro.interfaces;

public interface delete_AddAlert_interface {

    void ondeleteadd(int az);

}
