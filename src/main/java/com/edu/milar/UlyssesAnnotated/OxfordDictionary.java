/*
 * Follows the DictionaryActivity flow on the same activity_dictionary layout, with the toolbar
 * titled "Oxford Dictionary". requestEntry builds the entries URL from the query and passes it,
 * together with this activity and the result view, to a new DictionaryRequest. It takes a View
 * parameter, the form a layout onClick handler needs.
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

public class OxfordDictionary extends AppCompatActivity {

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
        // getSupportActionBar is non-null here only because setSupportActionBar ran above, so this
        // line must stay after that call.
        getSupportActionBar().setTitle("Oxford Dictionary");


    }

    /**
     * The language is fixed to "en" and the query is lowercased and encoded as one path segment.
     * For example, "Kinch" becomes ".../entries/en/kinch".
     */
    private String dictionaryEntries() {
        final String language = "en";
        final String word = etQuery.getText().toString().toLowerCase();
        final String word_id = Uri.encode(word);
        return "https://od-api.oxforddictionaries.com:443/api/v1/entries/" + language + "/" + word_id;
    }

    /**
     * Rebuilds the URL from the current query on every call and stores it in url. Each call
     * creates a new DictionaryRequest and calls execute on it.
     */
    public void requestEntry(View view){
        url = dictionaryEntries();
        new DictionaryRequest(OxfordDictionary.this, tvResult).execute(url);
    }


}
