package selmevan;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortInvalidPortException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Serial link to the ECU: 9600 baud, 8 data bits, no parity, one stop bit, text lines ending in
 * '\n'. ThreadTxRX writes the requests and reads the status lines through it.
 */
public class SerialComm {

    /**
     * The request that ThreadTxRX sends next, 0 when none is pending. MainFrame lists the numbers
     * above CilindratajButton_actionPerformed.
     */
    public static volatile int updateDataFlag = 0;

    SerialPort port;
    BufferedReader in;

    /**
     * Opens the port named by MainFrame.com_cfg. Reads wait about a second for the ECU.
     */
    void configureCOM() {
        try {
            port = SerialPort.getCommPort(MainFrame.com_cfg);
        } catch (SerialPortInvalidPortException e) {
            System.out.println(e.getMessage());
            return;
        }
        port.setComPortParameters(9600, 8, SerialPort.ONE_STOP_BIT, SerialPort.NO_PARITY);
        port.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 1000, 0);
        if (!port.openPort()) {
            System.out.println("Serial port " + MainFrame.com_cfg + " cannot be opened");
        }
        in = new BufferedReader(new InputStreamReader(port.getInputStream(),
                StandardCharsets.US_ASCII));
    }

    void writeLine(String line) throws IOException {
        byte[] bytes = (line + "\n").getBytes(StandardCharsets.US_ASCII);
        if (port == null || port.writeBytes(bytes, bytes.length) != bytes.length) {
            throw new IOException("Serial port " + MainFrame.com_cfg + ": write failed");
        }
    }

    String readLine() throws IOException {
        return in.readLine();
    }
}
