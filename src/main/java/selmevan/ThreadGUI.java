/*
 * Polls ThreadTxRX.stato every 200 ms and, once a status line has arrived, passes its fields to
 * the Swing event thread, where aggiorna writes them into the components of MainFrame.MainF. Most
 * fields are copied as text. The petrol and gas states choose strings of MainFrame.langMan and
 * enable or disable buttons, and progress drives the zone map. ThreadTxRX always replaces stato
 * with a new array, so reading it once per cycle gives one whole line.
 */
package selmevan;

import javax.swing.SwingUtilities;

/**
 * Display of what the ECU reports. Every ~200 ms, once a status line has come, it writes the last
 * one of ThreadTxRX into the window.
 */
public class ThreadGUI implements Runnable {

    /**
     * Start of the acquisition time shown in jLabel115: set by jbStart and by Reset.
     */
    static long startTime;

    /**
     * The loop never ends: an interrupt is only printed and the next cycle follows.
     */
    public void run() {
        while (true) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Read once into a local so the queued Runnable shows this line even if ThreadTxRX
            // stores a newer one meanwhile.
            final String[] s = ThreadTxRX.stato;
            if (s != null) {
                // Swing components are changed only on the event thread.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        aggiorna(s);
                    }
                });
            }
        }
    }

    void aggiorna(String[] s) {
        MainFrame f = MainFrame.MainF;
        LanguageManager langMan = MainFrame.langMan;
        int statoBenzina = Integer.parseInt(s[3]);
        int progresso = Integer.parseInt(s[4]);
        int statoGas = Integer.parseInt(s[5]);
        f.RPMjTextField.setText(s[0]);
        f.MAPjTextField.setText(s[1]);
        f.TimejTextField.setText(s[2]);
        f.StatejLabel.setText(s[3]);
        // Message index is 27 plus the petrol state, so state 1 shows string 28.
        f.MsgsjTextArea.setText(langMan.getString(27 + statoBenzina));
        f.AcqjProgressBar.setValue(progresso);
        // Example: 125 s since startTime gives "02:05".
        long secondi = (System.currentTimeMillis() - startTime) / 1000;
        f.jLabel115.setText(String.format("%02d:%02d", secondi / 60, secondi % 60));
        // Progress 0 clears the map on every line. Otherwise each line with petrol state 1 marks
        // its zone: RPM 2600, MAP 450 marks zone[5][4].
        if (progresso == 0) {
            f.mappaZoneAcquisite.cancella();
        } else if (statoBenzina == 1) {
            f.mappaZoneAcquisite.acquisisci(Double.parseDouble(s[0]), Double.parseDouble(s[1]));
        }
        f.StateGasjLabel.setText(s[5]);
        f.CorrettorejTextField.setText(langMan.getString(30 + statoGas));
        f.A_initjTextField.setText(s[6]);
        f.B_initjTextField.setText(s[7]);
        f.AjTextField.setText(s[8]);
        f.BjTextField.setText(s[9]);
        f.C1jTextField.setText(s[10]);
        f.C2jTextField.setText(s[11]);
        f.CorrettoreOLjTextField.setText(s[12]);
        f.MAPOPjTextField.setText(s[13]);
        f.RPMOPjTextField.setText(s[14]);
        // ResetjButton2 is enabled only in petrol state 2, StopjButton whenever the gas state is
        // not 0.
        f.ResetjButton2.setEnabled(statoBenzina == 2);
        f.StopjButton.setEnabled(statoGas != 0);
        // Example: gas 0 and petrol 2 give string 41.
        f.EngineStatejToggleButton.setText(langMan.getString(
                statoGas != 0 ? 42 : statoBenzina == 0 ? 40 : 41));
    }
}
