package selmevan;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

/**
 * The test as the ECU: a socat pseudo-terminal pair with the program, started as Main starts it,
 * at one end and this class at the other. Each line of the program is answered with the status
 * line that the test sets; the requests other than the poll "0" are kept for the test.
 */
class EcuDiProva {

    static volatile String stato = "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0";
    static final BlockingQueue<String> richieste = new LinkedBlockingQueue<String>();
    static volatile int poll;
    static MainFrame f;

    static synchronized MainFrame avvia() throws Exception {
        if (f != null) {
            return f;
        }
        File dir = Files.createTempDirectory("ecu").toFile();
        File programma = new File(dir, "programma");
        File ecu = new File(dir, "ecu");
        final Process socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + programma,
                "pty,raw,echo=0,link=" + ecu).inheritIO().start();
        while (!programma.exists() || !ecu.exists()) {
            Thread.sleep(50);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(socat::destroy));
        final BufferedReader in = new BufferedReader(new InputStreamReader(
                new FileInputStream(ecu)));
        final OutputStream out = new FileOutputStream(ecu);
        Thread risponditore = new Thread(() -> {
            try {
                for (String riga; (riga = in.readLine()) != null; ) {
                    if (riga.equals("0")) {
                        poll++;
                    } else {
                        richieste.add(riga);
                    }
                    out.write((stato + "\n").getBytes());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        risponditore.setDaemon(true);
        risponditore.start();
        MainFrame.com_cfg = programma.getPath();
        Main.main(new String[0]);
        f = MainFrame.MainF;
        return f;
    }

    /** The next request of the program, or null when none comes within the time given. */
    static String richiesta(long millis) throws InterruptedException {
        return richieste.poll(millis, TimeUnit.MILLISECONDS);
    }

    static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Whether the condition, checked on the event thread, holds within five seconds. */
    static boolean attendi(BooleanSupplier condizione) throws Exception {
        boolean[] ok = new boolean[1];
        for (int i = 0; i < 100 && !ok[0]; i++) {
            edt(() -> ok[0] = condizione.getAsBoolean());
            Thread.sleep(ok[0] ? 0 : 50);
        }
        return ok[0];
    }
}
