/*
 * Each test works a control of the shared window on the event thread and takes the line that
 * reached the ECU from EcuDiProva.richiesta, waiting up to 5 s. The line travels through
 * SerialComm.updateDataFlag and the next 100 ms cycle of ThreadTxRX, which reads its values from
 * the window. Polls "0" are not queued, so the queue holds only real requests. Some handlers are
 * called directly with a null event.
 */
package selmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * The requests of the window reaching the ECU.
 */
public class RichiesteTest {

    MainFrame f;

    /**
     * Clearing the queue keeps requests left unread by an earlier test from being taken as this
     * test's.
     */
    @Before
    public void avvia() throws Exception {
        f = EcuDiProva.avvia();
        EcuDiProva.richieste.clear();
    }

    @Test
    public void displacementOkSendsTheTypedValue() throws Exception {
        EcuDiProva.edt(() -> {
            f.CilindratajTextField.setText("1600");
            f.CilindratajButton.doClick();
        });
        // Request 4 carries the text of the field as typed.
        assertEquals("4 1600", EcuDiProva.richiesta(5000));
    }

    @Test
    public void emptyDisplacementShowsTheDialogAndSendsNothing() throws Exception {
        // invokeLater and not edt: the empty field opens a modal dialog, and invokeAndWait would
        // wait until it closes.
        SwingUtilities.invokeLater(() -> {
            f.CilindratajTextField.setText("");
            f.CilindratajButton.doClick();
        });
        JDialog[] dialogo = new JDialog[1];
        assertTrue(EcuDiProva.attendi(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    dialogo[0] = (JDialog) w;
                }
            }
            return dialogo[0] != null;
        }));
        // The dialog of a JOptionPane holds the option pane as the first component of its content
        // pane.
        JOptionPane messaggio = (JOptionPane) dialogo[0].getContentPane().getComponent(0);
        assertEquals(MainFrame.langMan.getString(26), messaggio.getMessage());
        EcuDiProva.edt(dialogo[0]::dispose);
        // No request within one second after closing means the empty value was not sent.
        assertNull(EcuDiProva.richiesta(1000));
    }

    @Test
    public void cylindersOkSendsTheChosenEntry() throws Exception {
        EcuDiProva.edt(() -> {
            f.CyljComboBox.setSelectedIndex(2);
            f.CilindrijButton.doClick();
        });
        // Request 5 sends the index of the entry, not its text.
        assertEquals("5 2", EcuDiProva.richiesta(5000));
    }

    @Test
    public void injectorsOkSendsTheChosenEntry() throws Exception {
        EcuDiProva.edt(() -> {
            f.InjjComboBox.setSelectedIndex(1);
            f.InjjButton.doClick();
        });
        assertEquals("10 1", EcuDiProva.richiesta(5000));
    }

    @Test
    public void resetSendsRequest3AndClearsTheCorrections() throws Exception {
        long prima = System.currentTimeMillis();
        String[] campi = new String[4];
        EcuDiProva.edt(() -> {
            f.Manual.setSelected(true);
            f.gainTextField.setText("2");
            f.ResetjButton.doClick();
            campi[0] = f.C1jTextField.getText();
            campi[1] = f.AjTextField.getText();
            campi[2] = f.gainTextField.getText();
            campi[3] = "" + f.Manual.isSelected();
        });
        assertEquals("3", EcuDiProva.richiesta(5000));
        // After Reset, C1 reads "0", A and gain are empty and Manual is unticked.
        assertEquals("[0, , , false]", Arrays.toString(campi));
        // Reset also restarts the acquisition time of ThreadGUI.
        assertTrue(ThreadGUI.startTime >= prima);
    }

    @Test
    public void gasCorrectionStartsOnceAcquiredAndStops() throws Exception {
        // Petrol state 2 lets ThreadGUI enable ResetjButton2; the test waits for it before
        // clicking.
        EcuDiProva.stato = "2000 500 4.00 2 1001 0 40 4 40 4 0 0 0 0 0";
        assertTrue(EcuDiProva.attendi(() -> f.ResetjButton2.isEnabled()));
        EcuDiProva.edt(f.ResetjButton2::doClick);
        assertEquals("6", EcuDiProva.richiesta(5000));
        // The toggle button sends the same request 6 as ResetjButton2.
        EcuDiProva.edt(f.EngineStatejToggleButton::doClick);
        assertEquals("6", EcuDiProva.richiesta(5000));
        // Gas state 1 enables StopjButton, which sends request 14.
        EcuDiProva.stato = "2000 500 4.00 2 1001 1 40 4 41 4 0 0 0 0 0";
        assertTrue(EcuDiProva.attendi(() -> f.StopjButton.isEnabled()));
        EcuDiProva.edt(f.StopjButton::doClick);
        assertEquals("14", EcuDiProva.richiesta(5000));
    }

    @Test
    public void manualModeSendsItsStateThenGainAndOffset() throws Exception {
        EcuDiProva.edt(() -> {
            // Unticked first, so the click always ticks it whatever earlier tests left.
            f.Manual.setSelected(false);
            f.Manual.doClick();
        });
        assertEquals("13 1", EcuDiProva.richiesta(5000));
        EcuDiProva.edt(() -> {
            f.gainTextField.setText("1.5");
            f.offsetTextField.setText("-2");
            f.GainOffset.doClick();
        });
        assertEquals("12 1.5 -2", EcuDiProva.richiesta(5000));
        EcuDiProva.edt(f.Manual::doClick);
        assertEquals("13 0", EcuDiProva.richiesta(5000));
    }

    @Test
    public void handlersWithNoComponentSendTheirValues() throws Exception {
        // The status line fills the fields the handlers read: C1 12, C2 -3, corrector 4, MAP point
        // 500, RPM point 2000. The wait on the last field shows that the line has reached the
        // window.
        EcuDiProva.stato = "2000 500 4.00 2 1001 0 40 4 40 4 12 -3 4 500 2000";
        assertTrue(EcuDiProva.attendi(() -> f.RPMOPjTextField.getText().equals("2000")));
        // AutoMAP sends a bare "11", with no value.
        String[] attese = {"1 12", "2 -3", "9 4", "7 2000", "8 500", "11"};
        Runnable[] gestori = {
            () -> f.C1jButton_actionPerformed(null),
            () -> f.C2jButton_actionPerformed(null),
            () -> f.CorrettorejButton_actionPerformed(null),
            () -> f.RPMOPjButton_actionPerformed(null),
            () -> f.MAPOPjButton_actionPerformed(null),
            () -> f.AutoMAPjButton_actionPerformed(null)};
        // One handler at a time, each request read before the next: updateDataFlag holds one
        // number, so a second request made before ThreadTxRX takes the first would replace it.
        for (int i = 0; i < gestori.length; i++) {
            EcuDiProva.edt(gestori[i]);
            assertEquals(attese[i], EcuDiProva.richiesta(5000));
        }
    }

    @Test
    public void stepsMoveByOneWithinMinus100To100() throws Exception {
        String[] passi = new String[4];
        // All steps run in one event-thread task, so ThreadGUI cannot overwrite the fields with
        // ECU values between them.
        EcuDiProva.edt(() -> {
            f.C1jTextField.setText("100");
            f.C1UpjButton_actionPerformed(null);
            f.C2jTextField.setText("100");
            f.C2UpjButton_actionPerformed(null);
            f.CorrettoreOLjTextField.setText("100");
            f.CorrettoreUPjButton_actionPerformed(null);
            passi[0] = f.C1jTextField.getText() + f.C2jTextField.getText()
                       + f.CorrettoreOLjTextField.getText();
            f.C1DownjButton_actionPerformed(null);
            f.C2DownjButton_actionPerformed(null);
            f.CorrettoreDownjButton_actionPerformed(null);
            passi[1] = f.C1jTextField.getText() + f.C2jTextField.getText()
                       + f.CorrettoreOLjTextField.getText();
            f.C1jTextField.setText("-100");
            f.C1DownjButton_actionPerformed(null);
            f.C2jTextField.setText("-100");
            f.C2DownjButton_actionPerformed(null);
            f.CorrettoreOLjTextField.setText("-100");
            f.CorrettoreDownjButton_actionPerformed(null);
            passi[2] = f.C1jTextField.getText() + f.C2jTextField.getText()
                       + f.CorrettoreOLjTextField.getText();
            f.C1UpjButton_actionPerformed(null);
            f.C2UpjButton_actionPerformed(null);
            f.CorrettoreUPjButton_actionPerformed(null);
            passi[3] = f.C1jTextField.getText() + f.C2jTextField.getText()
                       + f.CorrettoreOLjTextField.getText();
        });
        assertEquals("100100100", passi[0]);
        // Down from 100 gives 99 in each of the three fields.
        assertEquals("999999", passi[1]);
        assertEquals("-100-100-100", passi[2]);
        // Down at -100 keeps -100, and Up from it gives -99: the steps stay within -100 to 100.
        assertEquals("-99-99-99", passi[3]);
    }
}
