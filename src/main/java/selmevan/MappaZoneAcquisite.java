package selmevan;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Map of the acquired zones: RPM columns from 0 to 7000 by MAP rows from 0 to 1000 mbar, MAP
 * growing upwards. An acquired zone is painted filled, the others empty.
 */
public class MappaZoneAcquisite extends JPanel {

    static final int COLONNE = 14;   // 500 RPM each
    static final int RIGHE = 10;     // 100 mbar each

    boolean[][] zone = new boolean[COLONNE][RIGHE];

    public MappaZoneAcquisite() {
        setPreferredSize(new Dimension(308, 170));
        setBackground(Color.white);
    }

    /**
     * Marks the zone of this RPM and MAP as acquired.
     */
    void acquisisci(double rpm, double map) {
        zone[Math.min(COLONNE - 1, (int) (rpm / 500))][Math.min(RIGHE - 1, (int) (map / 100))] =
                true;
        repaint();
    }

    /**
     * Clears every zone.
     */
    void cancella() {
        zone = new boolean[COLONNE][RIGHE];
        repaint();
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        int w = getWidth() / COLONNE;
        int h = getHeight() / RIGHE;
        g.setColor(new Color(0, 107, 255));
        for (int c = 0; c < COLONNE; c++) {
            for (int r = 0; r < RIGHE; r++) {
                if (zone[c][r]) {
                    g.fillRect(c * w, (RIGHE - 1 - r) * h, w, h);
                } else {
                    g.drawRect(c * w, (RIGHE - 1 - r) * h, w - 1, h - 1);
                }
            }
        }
    }
}
