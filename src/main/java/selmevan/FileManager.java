package selmevan;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Reads the configuration file config.cfg from the working directory: the serial port of the ECU
 * (COM) and the language of the window (Lingua).
 */
public class FileManager {

    Properties configurazione = new Properties();

    public FileManager() {
        try (FileInputStream in = new FileInputStream("config.cfg")) {
            configurazione.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getConfigurationCom() {
        return configurazione.getProperty("COM");
    }

    public String getConfigurationLingua() {
        return configurazione.getProperty("Lingua");
    }
}
