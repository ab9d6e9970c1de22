package com.edu.milar.UlyssesAnnotated;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a dictionary entry off the main thread, then shows its first definition in the given
 * TextView, or a short message where the request fails or the answer holds no definition.
 */
public class DictionaryRequest extends AsyncTask<String, Void, String> {

    /** Placeholders: the entries API's keys are not the project's own. */
    static final String APP_ID = "app-id";
    static final String APP_KEY = "app-key";

    private final TextView tvResult;

    /** The context is the calling activity; only the TextView is kept. */
    public DictionaryRequest(Context context, TextView tvResult) {
        this.tvResult = tvResult;
    }

    /** Returns the JSON answer to a GET of the given URL, or null where the request fails. */
    @Override
    protected String doInBackground(String... urls) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("app_id", APP_ID);
            connection.setRequestProperty("app_key", APP_KEY);
            // getInputStream throws for an error status, such as 404 for an unknown word.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder json = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line).append("\n");
            }
            reader.close();
            return json.toString();
        } catch (IOException e) {
            return null;
        }
    }

    /** Reads results, lexicalEntries, entries, senses and definitions, the first of each. */
    @Override
    protected void onPostExecute(String json) {
        if (json == null) {
            tvResult.setText("No entry found");
            return;
        }
        try {
            tvResult.setText(new JSONObject(json).getJSONArray("results").getJSONObject(0)
                    .getJSONArray("lexicalEntries").getJSONObject(0)
                    .getJSONArray("entries").getJSONObject(0)
                    .getJSONArray("senses").getJSONObject(0)
                    .getJSONArray("definitions").getString(0));
        } catch (JSONException e) {
            tvResult.setText("No definition found");
        }
    }
}
