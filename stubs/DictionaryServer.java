/*
 * Stand-in for the online dictionary's entries API, which can't be had here. It serves
 * GET /api/v1/entries/{language}/{word} over HTTPS on 127.0.0.1:443, looking the word up in
 * WordNet's database (Debian's wordnet-base, /usr/share/wordnet), and answers in the JSON shape
 * that DictionaryRequest reads: results -> lexicalEntries -> entries -> senses -> definitions,
 * one sense for each WordNet gloss. A word WordNet lacks gets 404.
 *
 * Run as root after the build, which makes its key under target/keys:
 *   java stubs/DictionaryServer.java [keystore] [password]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Optional;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class DictionaryServer {

    static final Path WORDNET = Paths.get("/usr/share/wordnet");
    static final String ENTRIES = "/api/v1/entries/";
    /** WordNet's file suffixes and the lexical categories they stand for. */
    static final String[][] PARTS = {{"noun", "Noun"}, {"verb", "Verb"}, {"adj", "Adjective"}, {"adv", "Adverb"}};

    public static void main(String[] args) throws Exception {
        String keystore = args.length > 0 ? args[0] : "target/keys/server.p12";
        char[] password = (args.length > 1 ? args[1] : "dictionary").toCharArray();

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(ENTRIES, DictionaryServer::answer);
        server.start();
        System.out.println("Dictionary stand-in on https://127.0.0.1:443" + ENTRIES);
    }

    static void answer(HttpExchange exchange) throws IOException {
        // The path is {language}/{word}; WordNet is English, so the language is not checked.
        String[] path = exchange.getRequestURI().getRawPath().substring(ENTRIES.length()).split("/", 2);
        String word = path.length < 2 ? "" : URLDecoder.decode(path[1], StandardCharsets.UTF_8);
        String json = word.isEmpty() ? null : lookUp(word);
        byte[] body = (json == null ? "{\"error\":\"No entry found\"}" : json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(json == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Returns the entry's JSON, or null where no part of speech holds the word. */
    static String lookUp(String word) throws IOException {
        String lemma = word.toLowerCase().replace(' ', '_');
        StringBuilder lexicalEntries = new StringBuilder();
        for (String[] part : PARTS) {
            Optional<String> index;
            try (Stream<String> lines = Files.lines(WORDNET.resolve("index." + part[0]), StandardCharsets.ISO_8859_1)) {
                index = lines.filter(line -> line.startsWith(lemma + " ")).findFirst();
            }
            if (!index.isPresent()) {
                continue;
            }
            // lemma pos synset_cnt p_cnt [ptr_symbol...] sense_cnt tagsense_cnt synset_offset...
            String[] fields = index.get().trim().split(" ");
            int synsets = Integer.parseInt(fields[2]);
            StringBuilder senses = new StringBuilder();
            try (RandomAccessFile data = new RandomAccessFile(WORDNET.resolve("data." + part[0]).toFile(), "r")) {
                for (int i = fields.length - synsets; i < fields.length; i++) {
                    data.seek(Long.parseLong(fields[i]));
                    String synset = data.readLine();
                    String gloss = synset.substring(synset.indexOf(" | ") + 3).trim();
                    senses.append(senses.length() == 0 ? "" : ",").append("{\"definitions\":[").append(quote(gloss)).append("]}");
                }
            }
            lexicalEntries.append(lexicalEntries.length() == 0 ? "" : ",")
                    .append("{\"lexicalCategory\":").append(quote(part[1]))
                    .append(",\"entries\":[{\"senses\":[").append(senses).append("]}]}");
        }
        if (lexicalEntries.length() == 0) {
            return null;
        }
        return "{\"results\":[{\"id\":" + quote(word) + ",\"lexicalEntries\":[" + lexicalEntries + "]}]}";
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
