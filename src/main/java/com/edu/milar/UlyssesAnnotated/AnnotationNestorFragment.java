/*
 * Displays a fixed screen: it takes no arguments and only inflates its layout, with attachToRoot
 * false so that the FragmentManager attaches the view itself.
 */
package com.edu.milar.UlyssesAnnotated;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AnnotationNestorFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_annotation_nestor, container, false);
    }
}
