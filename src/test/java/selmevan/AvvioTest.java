/*
 * Starts the program once through EcuDiProva and checks that the window takes its texts from the
 * string table of MainFrame.lang_cfg and that both threads run and poll the ECU. A second frame,
 * built with the Italian table, shows that the texts follow the table in MainFrame.langMan when
 * the frame is created.
 */
package selmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The start of the program and the language of its window.
 */
public class AvvioTest {

    @Test
    public void startOpensTheWindowInTheConfiguredLanguageAndPollsTheEcu() throws Exception {
        // avvia returns the same frame on every call, so all test classes share one window and one
        // serial link.
        MainFrame f = EcuDiProva.avvia();
        LanguageManager tabella = new LanguageManager(MainFrame.lang_cfg);
        assertTrue(f.isShowing());
        assertEquals(tabella.getString(7) + " Ver 03.05", f.getTitle());
        assertEquals(tabella.getString(8), f.DatiMotorejLabel.getText());
        assertEquals(tabella.getString(3), f.CyljComboBox.getItemAt(3));
        assertEquals(tabella.getString(49), f.StopjButton.getText());
        assertTrue(f.threadTxRX.isAlive() && f.threadGUI.isAlive());
        // A poll counted by EcuDiProva shows that ThreadTxRX sends "0" when no request is pending
        // and that the link works.
        assertTrue(EcuDiProva.attendi(() -> EcuDiProva.poll > 0));
    }

    @Test
    public void italianTableGivesTheWindowItsTexts() throws Exception {
        MainFrame f = EcuDiProva.avvia();
        LanguageManager inglese = MainFrame.langMan;
        LanguageManager italiano = new LanguageManager("Italian");
        MainFrame[] it = new MainFrame[1];
        // finally puts back the English table and the running frame in the statics that the
        // threads and the other tests read, even if construction fails.
        try {
            MainFrame.langMan = italiano;
            // invokeAndWait returns only after the constructor has run, so it[0] is set before the
            // assertions.
            EcuDiProva.edt(() -> it[0] = new MainFrame());
        } finally {
            MainFrame.langMan = inglese;
            MainFrame.MainF = f;
        }
        assertEquals(italiano.getString(7) + " Ver 03.05", it[0].getTitle());
        assertEquals(italiano.getString(16), it[0].ResetjButton.getText());
        assertEquals(italiano.getString(4), it[0].InjjComboBox.getItemAt(0));
        assertEquals(italiano.getString(37), it[0].Manual.getText());
        // The texts must differ between the tables, or the assertions above could pass with the
        // English one.
        for (int i : new int[] {7, 16, 4, 37}) {
            assertNotEquals(inglese.getString(i), italiano.getString(i));
        }
    }
}
