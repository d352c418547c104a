package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

/**
 * The storm_errors object of GET_STORM_DATA_Response. No member is read.
 */
public class Storm_Errors {
}
