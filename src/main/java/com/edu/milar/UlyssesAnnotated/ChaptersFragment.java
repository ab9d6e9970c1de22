/*
 * Shows the fragment_chapters layout and does no lookup or wiring of its views. The empty public
 * constructor lets the framework recreate the fragment by reflection.
 */
package com.edu.milar.UlyssesAnnotated;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ChaptersFragment extends Fragment {


    public ChaptersFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_chapters, container, false);
    }

}
