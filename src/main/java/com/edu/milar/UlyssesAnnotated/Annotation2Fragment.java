/*
 * Shows one annotation in a scrolling TextView the same way as Annotation1Fragment, but it
 * inflates its own layout and handles only numbers 179 to 185. newInstance stores the number in
 * the arguments, onCreateView inflates the layout, and onViewCreated reads the number back, sets
 * the matching string and enables scrolling.
 */
package com.edu.milar.UlyssesAnnotated;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Annotation2Fragment extends Fragment {

    TextView tvText;
    int annotationNumber;

    public static Annotation2Fragment newInstance(int annotationNumber){
        Bundle bundle = new Bundle();
        bundle.putInt("annotationNumber", annotationNumber);
        Annotation2Fragment annotationFragment = new Annotation2Fragment();
        annotationFragment.setArguments(bundle);

        return annotationFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_annotation2, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // fragment_annotation2 must contain a TextView with id tvChat.
        tvText = v.findViewById(R.id.tvChat);

        // Any number outside 179 to 185, including the default 0 when the key is missing, matches
        // no case and leaves the layout's own text in place.
        annotationNumber = getArguments().getInt("annotationNumber");

        switch (annotationNumber){
            case 179:
                tvText.setText(R.string.annotation179);
                break;
            case 180:
                tvText.setText(R.string.annotation180);
                break;
            case 181:
                tvText.setText(R.string.annotation181);
                break;
            case 182:
                tvText.setText(R.string.annotation182);
                break;
            case 183:
                tvText.setText(R.string.annotation183);
                break;
            case 184:
                tvText.setText(R.string.annotation184);
                break;
            case 185:
                tvText.setText(R.string.annotation185);
                break;
        }
        // Runs whether or not a case matched, so even the layout's default text can scroll.
        tvText.setMovementMethod(new ScrollingMovementMethod());
    }
}
