/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.dalrotro.silstone_sales.dalrotro.Activity;

public class Temp {
}
