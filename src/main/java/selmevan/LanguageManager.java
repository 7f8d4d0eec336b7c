package selmevan;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The string table of one language, loaded from the resource of that name (English.properties,
 * Italian.properties). String i is stored under the key i.
 */
public class LanguageManager {

    Properties stringhe = new Properties();

    public LanguageManager(String lang) {
        try (InputStream in = LanguageManager.class.getResourceAsStream(lang + ".properties")) {
            stringhe.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getString(int i) {
        return stringhe.getProperty("" + i);
    }
}
