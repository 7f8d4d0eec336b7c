package selmevan;

/**
 * Serial exchange with the ECU. Every ~100 ms it sends the pending request of
 * SerialComm.updateDataFlag, with its values read from the window ("0" as a poll when none is
 * pending), then reads the ECU's status line and keeps its 15 fields for ThreadGUI.
 */
public class ThreadTxRX implements Runnable {

    /**
     * Fields of the last status line: RPM, MAP, injection time, petrol state, progress, gas state,
     * A init, B init, A, B, C1, C2, open-loop corrector, MAP and RPM operating point. Null until
     * the first line has come.
     */
    static volatile String[] stato;

    public void run() {
        while (true) {
            try {
                Thread.sleep(100);
                int n = SerialComm.updateDataFlag;
                SerialComm.updateDataFlag = 0;
                MainFrame.MainF.comPort.writeLine(richiesta(n));
                String[] campi = MainFrame.MainF.comPort.readLine().trim().split(" ");
                if (campi.length != 15) {
                    throw new NumberFormatException("status line of " + campi.length
                                                    + " fields");
                }
                for (int i = 0; i < campi.length; i++) {
                    Double.parseDouble(campi[i]);
                }
                stato = campi;
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    /**
     * The line of request n: the number, then its values.
     */
    String richiesta(int n) {
        MainFrame f = MainFrame.MainF;
        switch (n) {
            case 1:
                return "1 " + f.C1jTextField.getText();
            case 2:
                return "2 " + f.C2jTextField.getText();
            case 4:
                return "4 " + f.CilindratajTextField.getText();
            case 5:
                return "5 " + f.CyljComboBox.getSelectedIndex();
            case 7:
                return "7 " + f.RPMOPjTextField.getText();
            case 8:
                return "8 " + f.MAPOPjTextField.getText();
            case 9:
                return "9 " + f.CorrettoreOLjTextField.getText();
            case 10:
                return "10 " + f.InjjComboBox.getSelectedIndex();
            case 12:
                return "12 " + f.gainTextField.getText() + " " + f.offsetTextField.getText();
            case 13:
                return "13 " + (f.Manual.isSelected() ? 1 : 0);
            default:
                return "" + n;
        }
    }
}
