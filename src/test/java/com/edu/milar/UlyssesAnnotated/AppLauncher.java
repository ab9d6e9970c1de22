package com.edu.milar.UlyssesAnnotated;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start command (see README): starts the app from its launcher under Robolectric and prints
 * what it shows. Its name keeps it out of the default test run.
 */
public class AppLauncher extends LauncherTest {

    @Test
    public void start() {
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        System.out.println("Title: " + toolbar.getTitle());
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
        printTexts(main.findViewById(R.id.container));
    }

    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println("Screen: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
