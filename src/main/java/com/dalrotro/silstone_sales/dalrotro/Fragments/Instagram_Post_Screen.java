package com.dalrotro.silstone_sales.dalrotro.Fragments;

import androidx.fragment.app.Fragment;

// Nothing opens this screen; only an unused adapter refers to it.
public class Instagram_Post_Screen extends Fragment {
}
