/*
 * Screen with a query field, a result view and a search button. requestEntry turns the current
 * query into a dictionary entries URL and passes it, together with this activity and the result
 * view, to a new DictionaryRequest. requestEntry takes a View parameter, the form a layout onClick
 * handler needs.
 */
package com.edu.milar.UlyssesAnnotated;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class DictionaryActivity extends AppCompatActivity {

    TextView tvResult;
    EditText etQuery;
    Button btnSearch;
    String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        tvResult = findViewById(R.id.tvResult);
        etQuery = findViewById(R.id.etQuery);
        btnSearch = findViewById(R.id.btnSearch);

    }

    /**
     * Builds the entries URL for language "en" from the lowercased query, encoded as one path
     * segment. An empty query gives a URL ending in "/entries/en/".
     */
    private String dictionaryEntries() {
        final String language = "en";
        // toLowerCase uses the device's default locale, so case folding follows that locale's
        // rules.
        final String word = etQuery.getText().toString().toLowerCase();
        final String word_id = Uri.encode(word);
        return "https://od-api.oxforddictionaries.com:443/api/v1/entries/" + language + "/" + word_id;
    }

    /**
     * Rebuilds the URL from the current text on every call and keeps it in url. Each call creates
     * a new DictionaryRequest and calls execute on it.
     */
    public void requestEntry(View view){
        url = dictionaryEntries();
        new DictionaryRequest(DictionaryActivity.this, tvResult).execute(url);
    }


}
