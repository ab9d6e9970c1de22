package com.edu.milar.UlyssesAnnotated;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.util.Scanner;

/**
 * Lists the notes that NotepadActivity saved in the app's private files, and shows the text of
 * the one tapped.
 */
public class NoteSelectRan extends AppCompatActivity {

    TextView tvNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_select_ran);

        tvNote = findViewById(R.id.tvNote);
        final String[] notes = fileList();
        ListView lvNotes = findViewById(R.id.notes);
        lvNotes.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, notes));

        lvNotes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // "\\A" matches only at the start, so the whole file is one token.
                    Scanner scanner = new Scanner(openFileInput(notes[position])).useDelimiter("\\A");
                    tvNote.setText(scanner.hasNext() ? scanner.next() : "");
                    scanner.close();
                } catch (FileNotFoundException e) {
                    tvNote.setText("");
                }
            }
        });
    }
}
