/*
 * Checks both dictionary screens end to end: each test opens a screen through the launcher menu,
 * types a word, taps search and reads the result view. Before each test a local HTTPS server
 * starts and answers entry requests from a fixed table. AsyncTask work is also made to run inline,
 * so one idle of the main loop delivers the result. After each test the server stops, which lets
 * the next test bind the same port.
 */
package com.edu.milar.UlyssesAnnotated;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Looks words up through the dictionary screens, against a small HTTPS server in this JVM that
 * the build's settings point the API's host name at, answering from a fixture.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DictionaryTest extends LauncherTest {

    /**
     * Two senses, so a test that expects the first definition fails if a screen shows the second.
     */
    static final String PIER = "{\"results\":[{\"lexicalEntries\":[{\"entries\":[{\"senses\":["
            + "{\"definitions\":[\"a platform built out from the shore into the water\"]},"
            + "{\"definitions\":[\"a support for two adjacent bridge spans\"]}]}]}]}]}";

    private HttpsServer server;

    @Before
    public void startServer() throws Exception {
        // The key store reuses the trust store's password, read from this system property; if the
        // property is unset this line throws.
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/keys/server.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        // Port 443 is the default HTTPS port, so a request URL that names no port reaches this
        // server.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/api/v1/entries/en/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // A path ending in pier gets the fixture. One ending in /nestor gets results with no
            // entries, so reading its first result fails and the screen says No definition found.
            // Anything else gets 404 with no body (length -1), which makes getInputStream throw,
            // so the screen says No entry found.
            String json = path.endsWith("pier") ? PIER : path.endsWith("/nestor") ? "{\"results\":[]}" : null;
            byte[] body = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(json == null ? 404 : 200, json == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Runs doInBackground on the calling thread, which leaves only onPostExecute posted to the
        // main loop for idle to deliver.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String lookUp(Activity dictionary, String word) {
        ((EditText) dictionary.findViewById(R.id.etQuery)).setText(word);
        dictionary.findViewById(R.id.btnSearch).performClick();
        idle();
        return text(dictionary, R.id.tvResult);
    }

    @Test
    public void typedWordShowsItsFirstDefinition() {
        choose(R.id.action_dictionary);
        DictionaryActivity dictionary = follow(main, DictionaryActivity.class);
        assertEquals("a platform built out from the shore into the water", lookUp(dictionary, "Pier"));
        assertEquals("a platform built out from the shore into the water", lookUp(dictionary, "Kingstown pier"));
    }

    @Test
    public void wordTheDictionaryLacksOrAnEmptyBoxGetsAMessage() {
        choose(R.id.action_dictionary);
        DictionaryActivity dictionary = follow(main, DictionaryActivity.class);
        assertEquals("No entry found", lookUp(dictionary, "kinch"));
        assertEquals("No entry found", lookUp(dictionary, ""));
        assertEquals("No definition found", lookUp(dictionary, "Nestor"));
    }

    @Test
    public void oxfordDictionaryIsTitledAndLooksUp() {
        choose(R.id.action_oxford_dictionary);
        OxfordDictionary dictionary = follow(main, OxfordDictionary.class);
        assertEquals("Oxford Dictionary", ((Toolbar) dictionary.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("a platform built out from the shore into the water", lookUp(dictionary, "pier"));
    }
}
