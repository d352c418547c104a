package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

/**
 * An Instagram post near the user (Getallregisterlocation "IG"). No member is read yet.
 */
public class IG_Explore_Data {
}
