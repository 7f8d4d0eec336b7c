/*
 * Stand-in for the gas injection ECU, a device that is not rebuilt here. A single-file program
 * (java stubs/ecu/EcuStub.java): it reads the program's request lines ("n" or "n value...") on
 * standard input and answers each with one status line of 15 fields on standard output, computed
 * from what it was sent, while a simulated engine sweeps RPM and MAP. stubs/ecu/run puts it behind
 * a pseudo-terminal at the serial port that config.cfg names.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

public class EcuStub {

    static final int[] CILINDRI = {4, 5, 6, 8};          // entries of the cylinder list
    static final double[] PORTATA = {40, 50, 60};         // flow of each injector type
    static final double[] TARGET_A = {60, 50, 40};        // gas correction targets of each
    static final double[] TARGET_B = {0, 5, 10};          // injector type

    static double cilindrata, rpm, map;
    static int cilindri = -1, iniettori = -1, passo, statoBenzina, progresso, statoGas;
    static boolean manuale;
    static double aInit, bInit, a, b, c1, c2, correttore, mapOp, rpmOp;

    public static void main(String[] args) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String riga; (riga = in.readLine()) != null; ) {
            richiesta(riga.trim().split(" +"));
            avanza();
            System.out.println(stato());
        }
    }

    /** Value i of the request, or the old one where it is missing or not a number. */
    static double valore(String[] r, int i, double vecchio) {
        try {
            return Double.parseDouble(r[i]);
        } catch (RuntimeException e) {
            return vecchio;
        }
    }

    static boolean datiMotore() {
        return cilindrata > 0 && cilindri >= 0 && iniettori >= 0;
    }

    static void richiesta(String[] r) {
        switch ((int) valore(r, 0, 0)) {
            case 1: c1 = valore(r, 1, c1); break;
            case 2: c2 = valore(r, 1, c2); break;
            case 3:
                progresso = 0;
                statoBenzina = datiMotore() ? 1 : 0;
                statoGas = 0;
                manuale = false;
                a = b = c1 = c2 = correttore = mapOp = rpmOp = 0;
                break;
            case 4: cilindrata = valore(r, 1, cilindrata); break;
            case 5: cilindri = (int) valore(r, 1, cilindri); break;
            case 6:
                if (statoBenzina == 2) {
                    statoGas = 1;
                    aInit = a = Math.round(cilindrata / CILINDRI[cilindri] / 10);
                    bInit = b = CILINDRI[cilindri];
                }
                break;
            case 7: rpmOp = valore(r, 1, rpmOp); break;
            case 8: mapOp = valore(r, 1, mapOp); break;
            case 9: correttore = valore(r, 1, correttore); break;
            case 10: iniettori = (int) valore(r, 1, iniettori); break;
            case 11: mapOp = map; rpmOp = rpm; break;
            case 12:
                if (manuale) {
                    a = valore(r, 1, a);
                    b = valore(r, 2, b);
                }
                break;
            case 13: manuale = valore(r, 1, manuale ? 1 : 0) == 1; break;
            case 14: statoGas = 0; break;
        }
    }

    /** One step of the engine, the petrol acquisition and the gas correction. */
    static void avanza() {
        passo++;
        rpm = 800 + passo % 27 * 200;
        map = 200 + passo / 27 % 9 * 100;
        if (statoBenzina == 0 && datiMotore()) {
            statoBenzina = 1;
        }
        // An acquisition starts with the engine at idle, the start of the sweep, so it covers the
        // whole sweep, and the program sees progress 0 after a reset.
        if (statoBenzina == 1 && (progresso > 0 || rpm == 800)) {
            progresso = Math.min(1001, progresso + 4);
            if (progresso == 1001) {
                statoBenzina = 2;
            }
        }
        if (statoGas == 1 && !manuale) {
            a += Math.max(-1, Math.min(1, TARGET_A[iniettori] - a));
            b += Math.max(-1, Math.min(1, TARGET_B[iniettori] - b));
            if (a == TARGET_A[iniettori] && b == TARGET_B[iniettori]) {
                statoGas = 2;
            }
        }
    }

    static String stato() {
        double tempo = datiMotore()
                ? cilindrata / CILINDRI[cilindri] * map / 1000 / PORTATA[iniettori] : 0;
        return f(rpm) + " " + f(map) + " " + String.format(Locale.ROOT, "%.2f", tempo) + " "
               + statoBenzina + " " + progresso + " " + statoGas + " " + f(aInit) + " "
               + f(bInit) + " " + f(a) + " " + f(b) + " " + f(c1) + " " + f(c2) + " "
               + f(correttore) + " " + f(mapOp) + " " + f(rpmOp);
    }

    static String f(double v) {
        return v == Math.rint(v) ? "" + (long) v : String.format(Locale.ROOT, "%.2f", v);
    }
}
