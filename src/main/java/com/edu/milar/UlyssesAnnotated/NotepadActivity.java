/*
 * Single-note editor. On create it loads the app-private file Note1.txt into the text field, the
 * save button writes the field back to that same file, and a second button starts NoteSelectRan.
 * Open and Save receive the file name separately from onCreate, so changing only one of the two
 * calls would make reads and writes use different files. A missing file gives an empty editor, and
 * read or write errors appear as a toast.
 */
package com.edu.milar.UlyssesAnnotated;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class NotepadActivity extends AppCompatActivity {
    private EditText editText;
    private FloatingActionButton fabUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton saveNote = findViewById(R.id.fab);

        editText = findViewById(R.id.EditText1);
        editText.setText(Open("Note1.txt"));

        saveNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Save("Note1.txt");
            }
        });

        fabUp = findViewById(R.id.fabulous);

        fabUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NotepadActivity.this, NoteSelectRan.class);
                NotepadActivity.this.startActivity(intent);
            }
        });
    }


    /**
     * Writes the whole field, replacing the file's previous contents. Because Throwable is caught,
     * any failure, including an Error, shows the exception text in a toast, and a failure partway
     * through the write can leave the file partly written.
     */
    public void Save(String filename) {
        try {
            String text = editText.getText().toString();
            // MODE_PRIVATE truncates and replaces the file instead of appending.
            // The text is written in the platform default charset.
            try (OutputStreamWriter out = new OutputStreamWriter(openFileOutput(filename, MODE_PRIVATE))) {
                out.write(text);
            }
            Toast.makeText(this, "Note Saved", Toast.LENGTH_SHORT).show();

        } catch (Throwable t) {
            Toast.makeText(this, "Exception: " + t.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public boolean FileExists(String filename) {
        // getFileStreamPath resolves the name inside the app's private files directory, the same
        // place openFileInput and openFileOutput use.
        File file = getBaseContext().getFileStreamPath(filename);
        return file.exists();
    }

    public String Open(String fName) {
        String content = "";
        if (FileExists(fName)) {
            // A FileNotFoundException can still occur if the file is removed after the FileExists
            // check; it is ignored and content stays empty. Any other error shows a toast.
            try {
                InputStream in = openFileInput(fName);
                if ( in != null) {
                    // InputStreamReader decodes with the platform default charset, the same
                    // charset Save's writer uses to encode.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    String str;
                    StringBuilder buf = new StringBuilder();
                    while ((str = reader.readLine()) != null) {
                        // readLine strips line endings, so "\n" is appended after every line. The
                        // result therefore ends with a newline even when the file did not, and
                        // "\r\n" endings come back as "\n".
                        buf.append(str + "\n" );
                    }
                    in.close();
                    content = buf.toString();
                }
            } catch (FileNotFoundException e) {
            } catch (Throwable t) {
                Toast.makeText(this, "Exception: " + t.toString(), Toast.LENGTH_SHORT).show();
            }
        }
        return content;
    }

}
