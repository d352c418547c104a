/*
 * Shows the static testing layout and does nothing else.
 */
package com.dalrotro.silstone_sales.dalrotro.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotro.silstone_sales.dalrotro.R;

public class Testing extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testing);
    }
}
