/*
 * Hosts the toolbar and one fragment container, and sends each options-menu choice either to a
 * fragment swap in that container or to a separate activity. onCreate makes the toolbar the action
 * bar, which lets the items inflated in onCreateOptionsMenu show on it. On a first start it also
 * puts MainMenuFragment in place. Every swap goes through showFragment, so the container holds one
 * screen at a time.
 */
package com.edu.milar.UlyssesAnnotated;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The launcher: shows MainMenuFragment in the container, and its options menu opens every screen.
 * The reading screens replace the container's fragment; the notepad and the dictionaries are
 * activities of their own.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // On a recreation the fragment manager restores the container's fragment itself.
        if (savedInstanceState == null) {
            showFragment(new MainMenuFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu show; returning false would leave it hidden.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each listed id builds a fresh fragment or intent on every tap, so choosing the current
        // screen again rebuilds it rather than keeping the old one.
        switch (item.getItemId()) {
            case R.id.action_main_menu:
                showFragment(new MainMenuFragment());
                return true;
            case R.id.action_chapters:
                showFragment(new ChaptersFragment());
                return true;
            case R.id.action_nestor:
                showFragment(new NestorFragment());
                return true;
            case R.id.action_annotations:
                showFragment(new AnnotationsFragment());
                return true;
            case R.id.action_annotation_nestor:
                showFragment(new AnnotationNestorFragment());
                return true;
            case R.id.action_notepad:
                startActivity(new Intent(this, NotepadActivity.class));
                return true;
            case R.id.action_dictionary:
                startActivity(new Intent(this, DictionaryActivity.class));
                return true;
            case R.id.action_oxford_dictionary:
                startActivity(new Intent(this, OxfordDictionary.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showFragment(Fragment fragment) {
        // replace drops whatever fragment the container held. commit is applied on a later pass of
        // the main loop, and since nothing is added to the back stack, Back does not return to the
        // previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
