/*
 * Sets EcuDiProva.stato, the line with which the ECU answers every request, and waits with attendi
 * for the window to show it, along ThreadTxRX, which checks and keeps the line, then ThreadGUI,
 * which displays it. The tests share one window, so each waits for its own values rather than for
 * a change. The lines pick petrol and gas states and progress to cover the zone map, the enabled
 * buttons and the language strings, and one test shows that a line failing the checks of
 * ThreadTxRX leaves the window as it was.
 */
package selmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * What the ECU reports shown in the window.
 */
public class VisualizzazioneTest {

    MainFrame f;
    LanguageManager langMan = MainFrame.langMan;

    @Before
    public void avvia() throws Exception {
        f = EcuDiProva.avvia();
    }

    @Test
    public void engineDataFollowTheEcu() throws Exception {
        // The first three fields are shown verbatim, so "5.25" stays "5.25".
        EcuDiProva.stato = "2400 650 5.25 1 300 0 0 0 0 0 0 0 0 0 0";
        assertTrue(EcuDiProva.attendi(() -> f.RPMjTextField.getText().equals("2400")
                && f.MAPjTextField.getText().equals("650")
                && f.TimejTextField.getText().equals("5.25")));
    }

    @Test
    public void statusLineThatDoesNotParseIsSkipped() throws Exception {
        // A valid line must be shown first, so the later "1000" checks test the rejection.
        EcuDiProva.stato = "1000 300 1.00 1 300 0 0 0 0 0 0 0 0 0 0";
        assertTrue(EcuDiProva.attendi(() -> f.RPMjTextField.getText().equals("1000")));
        // 14 fields fail the count check of ThreadTxRX, so stato keeps the last good line.
        EcuDiProva.stato = "3000 300 1.00 1 300 0 0 0 0 0 0 0 0 0";
        // One second covers several 100 ms and 200 ms cycles, time enough for a wrong line to
        // show.
        Thread.sleep(1000);
        assertEquals("1000", f.RPMjTextField.getText());
        // "x" fails Double.parseDouble, so this line is dropped as well.
        EcuDiProva.stato = "3000 300 x 1 300 0 0 0 0 0 0 0 0 0 0";
        Thread.sleep(1000);
        assertEquals("1000", f.RPMjTextField.getText());
        // A valid line is shown again, so the rejections did not stop the exchange.
        EcuDiProva.stato = "3000 300 1.00 1 300 0 0 0 0 0 0 0 0 0 0";
        assertTrue(EcuDiProva.attendi(() -> f.RPMjTextField.getText().equals("3000")));
    }

    @Test
    public void acquisitionMarksItsZonesAndClearsThemAtProgress0() throws Exception {
        // RPM 2600 / 500 gives column 5 and MAP 450 / 100 row 4; petrol state 1 marks the zone and
        // selects message 28.
        EcuDiProva.stato = "2600 450 3.00 1 500 0 0 0 0 0 0 0 0 0 0";
        assertTrue(EcuDiProva.attendi(() -> f.mappaZoneAcquisite.zone[5][4]
                && f.AcqjProgressBar.getValue() == 500
                && f.StatejLabel.getText().equals("1")
                && f.MsgsjTextArea.getText().equals(langMan.getString(28))
                && f.jLabel115.getText().matches("\\d\\d:\\d\\d")));
        // Progress 0 clears every zone and empties the progress bar.
        EcuDiProva.stato = "2600 450 3.00 1 0 0 0 0 0 0 0 0 0 0 0";
        assertTrue(EcuDiProva.attendi(() -> !f.mappaZoneAcquisite.zone[5][4]
                && f.AcqjProgressBar.getValue() == 0));
    }

    @Test
    public void gasPanelFollowsTheStatesOfTheEcu() throws Exception {
        // Petrol and gas 0: both buttons disabled, button text 40, corrector string 30.
        EcuDiProva.stato = "2000 500 4.00 0 0 0 0 0 0 0 0 0 0 0 0";
        assertTrue(EcuDiProva.attendi(() -> !f.ResetjButton2.isEnabled()
                && !f.StopjButton.isEnabled()
                && f.EngineStatejToggleButton.getText().equals(langMan.getString(40))
                && f.CorrettorejTextField.getText().equals(langMan.getString(30))));
        // Petrol state 2 enables ResetjButton2 and selects message 29 and button text 41.
        EcuDiProva.stato = "2000 500 4.00 2 1001 0 0 0 0 0 0 0 0 0 0";
        assertTrue(EcuDiProva.attendi(() -> f.ResetjButton2.isEnabled()
                && !f.StopjButton.isEnabled()
                && f.MsgsjTextArea.getText().equals(langMan.getString(29))
                && f.EngineStatejToggleButton.getText().equals(langMan.getString(41))));
        // Gas state 1 enables StopjButton and selects corrector string 31 and button text 42.
        EcuDiProva.stato = "2000 500 4.00 2 1001 1 40 4 45 3 0 0 0 0 0";
        assertTrue(EcuDiProva.attendi(() -> f.StopjButton.isEnabled()
                && f.StateGasjLabel.getText().equals("1")
                && f.A_initjTextField.getText().equals("40")
                && f.B_initjTextField.getText().equals("4")
                && f.CorrettorejTextField.getText().equals(langMan.getString(31))
                && f.EngineStatejToggleButton.getText().equals(langMan.getString(42))));
        EcuDiProva.stato = "2000 500 4.00 1 10 0 0 0 0 0 0 0 0 0 0";
        assertTrue(EcuDiProva.attendi(() -> !f.ResetjButton2.isEnabled()));
        // Checked without waiting: the same aggiorna call that disabled ResetjButton2 set
        // StopjButton for gas state 0.
        assertFalse(f.StopjButton.isEnabled());
    }

    @Test
    public void correctionsShowWhatTheEcuReports() throws Exception {
        // The fields from A onwards are copied verbatim, so "1.50" is not reformatted.
        EcuDiProva.stato = "2000 500 4.00 2 1001 2 40 4 1.50 -2 7 -8 9 600 3000";
        assertTrue(EcuDiProva.attendi(() -> f.AjTextField.getText().equals("1.50")
                && f.BjTextField.getText().equals("-2")
                && f.C1jTextField.getText().equals("7")
                && f.C2jTextField.getText().equals("-8")
                && f.CorrettoreOLjTextField.getText().equals("9")
                && f.MAPOPjTextField.getText().equals("600")
                && f.RPMOPjTextField.getText().equals("3000")));
    }
}
