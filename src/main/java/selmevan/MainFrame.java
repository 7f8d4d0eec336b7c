/*
 * Builds and drives the main Swing window: static setup reads configuration through a FileManager
 * and builds a LanguageManager that supplies most captions, the constructor runs jbInit to lay out
 * nested panels of engine data, acquisition progress and corrector values, and jbStart configures
 * a serial port and starts two worker threads once. Most button handlers hand work to the rest of
 * the program by writing a number into the static SerialComm.updateDataFlag, while a few change
 * text fields in place, keeping integers within -100..100. Shared state is static: MainF points at
 * the built frame, and ThreadGUI.startTime is reset on start and on reset. The widget fields are
 * package-private, so classes in the package can reach them through MainF.
 */
package selmevan;

import com.borland.jbcl.layout.PaneConstraints;
import com.borland.jbcl.layout.PaneLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * The window itself. The widgets are instance fields, split between a block at the top of the
 * class and a second block after the handlers, and jbInit sets them up and nests them.
 */
public class MainFrame
        extends JFrame {

    /**
     * Appended to the localized title in jbInit. The leading space keeps it apart from the caption
     * text.
     */
    String Version = " Ver 03.05";
    /**
     * Guard read by jbStart. Only jbStart sets it, to true after the first start, and nothing in
     * this class sets it back to false.
     */
    boolean threadStarted = false;

    /**
     * Both threads are built with each frame but stay unstarted until jbStart runs. Each Thread
     * object can be started once, so these two instances give one run of each worker per frame.
     */
    Thread threadTxRX = new Thread(new ThreadTxRX());
    Thread threadGUI = new Thread(new ThreadGUI());

    /**
     * This SerialComm instance is separate from comPort, and jbStart configures only comPort.
     * updateDataFlag is static, so both instances see the same flag.
     */
    SerialComm serial = new SerialComm();

    /**
     * Set by the constructor only after jbInit returns normally. If jbInit throws, MainF keeps its
     * previous value, which is null for the first frame. ResetjButton_actionPerformed works
     * through this field, so it acts on the most recently built frame.
     */
    public static MainFrame MainF;

    /**
     * Static initializers run top to bottom when the class loads. fileManager must stay above the
     * two configuration reads, and lang_cfg must stay above langMan; if they were reordered, those
     * calls would get null.
     */
    public static FileManager fileManager = new FileManager();

    public static String com_cfg = fileManager.getConfigurationCom();
    public static String lang_cfg = fileManager.getConfigurationLingua();
    /**
     * Every localized caption and combo entry in the frame comes from getString(n) on this one
     * instance. The language is picked from lang_cfg once, when the class loads.
     */
    public static LanguageManager langMan = new LanguageManager(lang_cfg);

    String Cylinders[] = {
                            langMan.getString(0), langMan.getString(1),
                            langMan.getString(2), langMan.getString(3)};
    String GasInjectors[] = {langMan.getString(4), langMan.getString(5),
                            langMan.getString(6)};

    /**
     * Holds the same text as Cylinders[0], because both come from getString(0).
     */
    String Cyl_0 = langMan.getString(0);

    JPanel MainjPanel = new JPanel();
    /**
     * Left null here and created at the start of jbInit, before MainjPanel.setBorder uses it.
     */
    Border MainjPanelBorder;
    JPanel ManualjPanel = new JPanel();
    JPanel CorrezGasjPanel = new JPanel();
    JPanel AcqBenzjPanel = new JPanel();
    JPanel DatiMotorejPanel = new JPanel();
    JLabel DatiMotorejLabel = new JLabel();
    JLabel jLabel3 = new JLabel();
    JTextField CilindratajTextField = new JTextField();
    JLabel jLabel6 = new JLabel();
    JTextField RPMjTextField = new JTextField();
    JTextField TimejTextField = new JTextField();
    JTextField MAPjTextField = new JTextField();
    JLabel jLabel10 = new JLabel();
    JLabel jLabel11 = new JLabel();
    JLabel jLabel12 = new JLabel();
    JTextField MsgsjTextArea = new JTextField();
    JLabel jLabel110 = new JLabel();
    JTextField StatejLabel = new JTextField();
    JTextField jLabel202 = new JTextField();
    JButton ResetjButton = new JButton();
    /**
     * Its range and painted percentage string are set in jbInit.
     */
    JProgressBar AcqjProgressBar = new JProgressBar();
    JLabel AcqBenzjLabel = new JLabel();
    JButton CilindratajButton = new JButton();
    JButton CilindrijButton = new JButton();
    JComboBox CyljComboBox = new JComboBox(Cylinders);
    JButton EngineStatejToggleButton = new JButton();
    JComboBox InjjComboBox = new JComboBox(GasInjectors);
    JLabel jLabel24 = new JLabel();
    JButton InjjButton = new JButton();
    /**
     * Placed into AcquisizioneMapPanel by the last statement of jbInit.
     */
    MappaZoneAcquisite mappaZoneAcquisite = new MappaZoneAcquisite();

    /**
     * All field initializers, including the block declared after the handlers, finish before this
     * body runs, so jbInit finds every widget already created. An exception from jbInit is printed
     * and swallowed, so the caller still gets a frame, possibly built only in part.
     */
    public MainFrame() {
        try {
            jbInit();
            MainF = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        MainjPanelBorder = BorderFactory.createEtchedBorder(SystemColor.
                activeCaption, Color.blue);
        MainjPanel.setBackground(SystemColor.inactiveCaptionText);
        MainjPanel.setBorder(MainjPanelBorder);
        MainjPanel.setPreferredSize(new Dimension(900, 600));
        // The title is the localized caption followed by Version, for example "<caption> Ver
        // 03.05".
        this.setTitle(langMan.getString(7) + this.Version);
        this.getContentPane().setLayout(paneLayout1);
        DatiMotorejPanel.setBackground(SystemColor.inactiveCaptionText);
        DatiMotorejPanel.setBorder(BorderFactory.createEtchedBorder());
        DatiMotorejPanel.setPreferredSize(new Dimension(880, 130));
        DatiMotorejPanel.setToolTipText("");
        // This panel uses flowLayout1, and the other panels keep JPanel's default FlowLayout. In
        // both cases children are placed left to right in the order they are added and wrap to a
        // new row when the width runs out.
        DatiMotorejPanel.setLayout(flowLayout1);
        AcqBenzjPanel.setBackground(SystemColor.inactiveCaptionText);
        AcqBenzjPanel.setEnabled(false);
        AcqBenzjPanel.setForeground(SystemColor.inactiveCaption);
        AcqBenzjPanel.setBorder(BorderFactory.createEtchedBorder());
        AcqBenzjPanel.setPreferredSize(new Dimension(880, 200));
        CorrezGasjPanel.setBackground(SystemColor.inactiveCaptionText);
        CorrezGasjPanel.setEnabled(false);
        CorrezGasjPanel.setBorder(BorderFactory.createEtchedBorder());
        CorrezGasjPanel.setPreferredSize(new Dimension(880, 210));
        ManualjPanel.setBackground(SystemColor.inactiveCaptionText);
        ManualjPanel.setBorder(BorderFactory.createEtchedBorder());
        ManualjPanel.setMaximumSize(new Dimension(200, 130));
        ManualjPanel.setPreferredSize(new Dimension(200, 120));
        DatiMotorejLabel.setFont(new Font("Dialog", Font.BOLD, 16));
        DatiMotorejLabel.setDoubleBuffered(true);
        DatiMotorejLabel.setMaximumSize(new Dimension(430, 21));
        DatiMotorejLabel.setPreferredSize(new Dimension(515, 20));
        DatiMotorejLabel.setText(langMan.getString(8));
        DatiMotorejLabel.setVerticalAlignment(SwingConstants.TOP);
        DatiMotorejLabel.setVerticalTextPosition(SwingConstants.TOP);
        jLabel3.setMaximumSize(new Dimension(200, 17));
        jLabel3.setPreferredSize(new Dimension(100, 20));
        jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel3.setText(langMan.getString(9));
        CilindratajTextField.setFont(new Font("SansSerif", Font.BOLD, 15));
        CilindratajTextField.setMinimumSize(new Dimension(80, 20));
        CilindratajTextField.setPreferredSize(new Dimension(80, 20));
        CilindratajTextField.setHorizontalAlignment(SwingConstants.CENTER);
        // Pressing Enter in the field triggers this listener. The value is read only by the OK
        // button handler, CilindratajButton_actionPerformed.
        CilindratajTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                CilindratajTextField_actionPerformed(e);
            }
        });
        jLabel6.setText(langMan.getString(10));
        jLabel6.setPreferredSize(new Dimension(100, 20));
        jLabel6.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel6.setMaximumSize(new Dimension(200, 17));
        RPMjTextField.setFont(new Font("SansSerif", Font.BOLD, 15));
        RPMjTextField.setMaximumSize(new Dimension(80, 20));
        RPMjTextField.setPreferredSize(new Dimension(80, 20));
        RPMjTextField.setDisabledTextColor(Color.white);
        RPMjTextField.setEditable(false);
        RPMjTextField.setHorizontalAlignment(SwingConstants.CENTER);
        TimejTextField.setFont(new Font("SansSerif", Font.PLAIN, 15));
        TimejTextField.setPreferredSize(new Dimension(80, 20));
        TimejTextField.setDisabledTextColor(Color.white);
        TimejTextField.setEditable(false);
        TimejTextField.setHorizontalAlignment(SwingConstants.CENTER);
        TimejTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                TimejTextField_actionPerformed(e);
            }
        });
        MAPjTextField.setFont(new Font("SansSerif", Font.BOLD, 15));
        MAPjTextField.setPreferredSize(new Dimension(80, 20));
        MAPjTextField.setDisabledTextColor(Color.white);
        MAPjTextField.setEditable(false);
        MAPjTextField.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setMaximumSize(new Dimension(200, 17));
        jLabel10.setPreferredSize(new Dimension(250, 20));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("    RPM");
        jLabel11.setText(langMan.getString(12));
        jLabel11.setPreferredSize(new Dimension(250, 12));
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setMaximumSize(new Dimension(250, 17));
        jLabel12.setText("    MAP (mbar)");
        jLabel12.setPreferredSize(new Dimension(250, 20));
        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setMaximumSize(new Dimension(200, 17));
        MsgsjTextArea.setPreferredSize(new Dimension(300, 50));
        MsgsjTextArea.setEditable(false);
        MsgsjTextArea.setHorizontalAlignment(SwingConstants.CENTER);
        MsgsjTextArea.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                MsgsjTextArea_actionPerformed(e);
            }
        });
        MsgsjTextArea.setBorder(BorderFactory.createEtchedBorder());
        MsgsjTextArea.setFont(new Font("Dialog", Font.BOLD, 13));
        jLabel110.setFont(new Font("Dialog", Font.PLAIN, 14));
        jLabel110.setMaximumSize(new Dimension(200, 17));
        jLabel110.setPreferredSize(new Dimension(150, 17));
        jLabel110.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel110.setText(langMan.getString(13));
        StatejLabel.setFont(new Font("Dialog", Font.BOLD, 15));
        StatejLabel.setBorder(BorderFactory.createLoweredBevelBorder());
        StatejLabel.setPreferredSize(new Dimension(40, 40));
        StatejLabel.setEditable(false);
        StatejLabel.setText("0");
        StatejLabel.setHorizontalAlignment(SwingConstants.CENTER);
        StatejLabel.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                StatejLabel_actionPerformed(e);
            }
        });
        jLabel202.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel202.setText(langMan.getString(14));
        jLabel202.setPreferredSize(new Dimension(120, 20));
        jLabel202.setEditable(false);
        // A JTextField made to look like a label: no border, not editable, and the panel
        // background colour.
        jLabel202.setBorder(null);
        jLabel202.setFont(new Font("Dialog", Font.PLAIN, 14));
        jLabel202.setBackground(SystemColor.inactiveCaptionText);
        ResetjButton.setBackground(Color.lightGray);
        ResetjButton.setEnabled(true);
        ResetjButton.setFont(new Font("Dialog", Font.BOLD, 14));
        ResetjButton.setBorder(BorderFactory.createRaisedBevelBorder());
        ResetjButton.setMinimumSize(new Dimension(50, 27));
        ResetjButton.setPreferredSize(new Dimension(150, 40));
        ResetjButton.setMargin(new Insets(0, 0, 0, 0));
        ResetjButton.setText(langMan.getString(16));
        ResetjButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ResetjButton_actionPerformed(e);
            }
        });
        AcqjProgressBar.setBackground(Color.white);
        AcqjProgressBar.setFont(new Font("Dialog", Font.BOLD, 15));
        AcqjProgressBar.setForeground(new Color(0, 107, 255));
        AcqjProgressBar.setBorder(BorderFactory.createEtchedBorder());
        AcqjProgressBar.setPreferredSize(new Dimension(300, 30));
        // The minimum stays at the default 0, so the range is 0..1001. With setStringPainted the
        // bar shows the value as a percent of that range: 0 shows 0% and 1001 shows 100%.
        AcqjProgressBar.setMaximum(1001);
        AcqjProgressBar.setStringPainted(true);
        AcqBenzjLabel.setVerticalTextPosition(SwingConstants.TOP);
        AcqBenzjLabel.setVerticalAlignment(SwingConstants.TOP);
        AcqBenzjLabel.setText(langMan.getString(17));
        AcqBenzjLabel.setDoubleBuffered(true);
        AcqBenzjLabel.setPreferredSize(new Dimension(490, 20));
        AcqBenzjLabel.setHorizontalAlignment(SwingConstants.LEFT);
        AcqBenzjLabel.setFont(new Font("Dialog", Font.BOLD, 16));
        CilindratajButton.setFont(new Font("Dialog", Font.BOLD, 10));
        CilindratajButton.setMaximumSize(new Dimension(50, 20));
        CilindratajButton.setMinimumSize(new Dimension(50, 20));
        CilindratajButton.setPreferredSize(new Dimension(49, 20));
        CilindratajButton.setText("OK");
        CilindratajButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                CilindratajButton_actionPerformed(e);
            }
        });
        CilindrijButton.setText("OK");
        CilindrijButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                CilindrijButton_actionPerformed(e);
            }
        });
        CilindrijButton.setEnabled(true);
        CilindrijButton.setFont(new Font("Dialog", Font.PLAIN, 9));
        CilindrijButton.setPreferredSize(new Dimension(50, 20));
        CyljComboBox.setEnabled(true);
        CyljComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
        CyljComboBox.setPreferredSize(new Dimension(80, 20));
        CyljComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                CyljComboBox_actionPerformed(e);
            }
        });
        EngineStatejToggleButton.setBackground(SystemColor.
                                               inactiveCaptionText);
        EngineStatejToggleButton.setBorder(BorderFactory.createEtchedBorder());
        EngineStatejToggleButton.setPreferredSize(new Dimension(50, 30));
        EngineStatejToggleButton.setHorizontalAlignment(SwingConstants.CENTER);
        EngineStatejToggleButton.setHorizontalTextPosition(SwingConstants.
                CENTER);
        EngineStatejToggleButton.setText("Wait Params Petrol");

        EngineStatejToggleButton.setText("Wait Params Petrol");
        EngineStatejToggleButton.setText("");
        EngineStatejToggleButton.setPreferredSize(new Dimension(80, 20));
        EngineStatejToggleButton.setFont(new Font("Dialog", Font.BOLD, 9));
        // A click writes 6 to the flag, the same value ResetjButton2 writes, so the flag alone
        // cannot tell which of the two buttons was pressed.
        EngineStatejToggleButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                EngineStatejToggleButton_actionPerformed(e);
            }
        });
        InjjComboBox.setPreferredSize(new Dimension(80, 20));
        InjjComboBox.setEnabled(true);
        InjjComboBox.setMinimumSize(new Dimension(80, 20));
        jLabel24.setText(langMan.getString(24));
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setPreferredSize(new Dimension(100, 20));
        jLabel24.setMaximumSize(new Dimension(200, 17));
        jLabel24.setMinimumSize(new Dimension(53, 17));
        InjjButton.setPreferredSize(new Dimension(50, 20));
        InjjButton.setFont(new Font("Dialog", Font.PLAIN, 9));
        InjjButton.setMaximumSize(new Dimension(49, 20));
        InjjButton.setMinimumSize(new Dimension(49, 20));
        InjjButton.setEnabled(true);
        InjjButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                InjjButton_actionPerformed(e);
            }
        });
        InjjButton.setText("OK");

        Manual.setBackground(UIManager.getColor("inactiveCaptionText"));
        Manual.setMaximumSize(new Dimension(100, 25));
        Manual.setMinimumSize(new Dimension(130, 25));
        Manual.setPreferredSize(new Dimension(130, 25));
        Manual.setText(langMan.getString(37));
        Manual.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Manual_actionPerformed(e);
            }
        });
        jLabel2113.setText(langMan.getString(45));
        jLabel2113.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2113.setPreferredSize(new Dimension(80, 17));
        offsetTextField.setMinimumSize(new Dimension(100, 30));
        offsetTextField.setPreferredSize(new Dimension(100, 20));
        GainOffset.setFont(new Font("Dialog", Font.BOLD, 10));
        GainOffset.setMinimumSize(new Dimension(81, 20));
        GainOffset.setEnabled(true);
        GainOffset.setPreferredSize(new Dimension(50, 20));
        GainOffset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                GainOffset_actionPerformed(e);
            }
        });
        GainOffset.setText("ok");
        gainTextField.setPreferredSize(new Dimension(100, 20));
        gainTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                gainTextField_actionPerformed(e);
            }
        });
        jLabel221.setText(langMan.getString(44));
        jLabel221.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel221.setPreferredSize(new Dimension(80, 17));
        CorrettoreOLjTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                CorrettoreOLjTextField_actionPerformed(e);
            }
        });
        CorrettoreOLjTextField.setHorizontalAlignment(SwingConstants.CENTER);
        // The "0" start value lets the first Integer.parseInt in the CorrettoreUP/Down handlers
        // succeed. ResetjButton restores it.
        CorrettoreOLjTextField.setText("0");
        CorrettoreOLjTextField.setPreferredSize(new Dimension(70, 25));
        CorrettoreOLjTextField.setEditable(false);
        CorrettoreOLjTextField.setFont(new Font("SansSerif", Font.PLAIN, 14));
        AjTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                AjTextField_actionPerformed(e);
            }
        });
        AjTextField.setHorizontalAlignment(SwingConstants.CENTER);
        AjTextField.setEditable(false);
        AjTextField.setDisabledTextColor(Color.white);
        AjTextField.setPreferredSize(new Dimension(70, 25));
        AjTextField.setFont(new Font("SansSerif", Font.BOLD, 15));
        jLabel2114.setText(langMan.getString(46));
        jLabel2114.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2114.setPreferredSize(new Dimension(210, 20));
        jLabel2114.setMinimumSize(new Dimension(190, 20));
        jLabel2114.setMaximumSize(new Dimension(190, 20));
        CorrettorijLabel.setMaximumSize(new Dimension(400, 17));
        CorrettorijLabel.setFont(new Font("Dialog", Font.BOLD, 16));
        CorrettorijLabel.setMinimumSize(new Dimension(400, 17));
        CorrettorijLabel.setToolTipText("");
        CorrettorijLabel.setPreferredSize(new Dimension(330, 17));
        CorrettorijLabel.setHorizontalAlignment(SwingConstants.LEFT);
        CorrettorijLabel.setText(langMan.getString(25));
        jLabel2116.setToolTipText("");
        jLabel2116.setMaximumSize(new Dimension(190, 20));
        jLabel2116.setMinimumSize(new Dimension(190, 20));
        jLabel2116.setPreferredSize(new Dimension(210, 20));
        jLabel2116.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2116.setText(langMan.getString(47));
        jLabel2118.setText(langMan.getString(48));
        jLabel2118.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2118.setMaximumSize(new Dimension(190, 20));
        jLabel2118.setMinimumSize(new Dimension(190, 20));
        jLabel2118.setPreferredSize(new Dimension(210, 20));
        jLabel2120.setText("RPM");
        jLabel2120.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2120.setPreferredSize(new Dimension(55, 17));
        // Starts at "0" so the C1 Up/Down handlers can parse it. ResetjButton writes "0" back.
        C1jTextField.setText("0");
        C1jTextField.setPreferredSize(new Dimension(70, 25));
        C1jTextField.setEditable(false);
        C1jTextField.setFont(new Font("SansSerif", Font.PLAIN, 14));
        C1jTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                C1jTextField_actionPerformed(e);
            }
        });
        C1jTextField.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel117.setMaximumSize(new Dimension(200, 17));
        jLabel117.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel117.setToolTipText("");
        jLabel117.setPreferredSize(new Dimension(90, 20));
        jLabel117.setText(langMan.getString(22));
        jLabel118.setMaximumSize(new Dimension(200, 17));
        jLabel118.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel118.setPreferredSize(new Dimension(90, 20));
        jLabel118.setText(langMan.getString(23));
        BjTextField.setHorizontalAlignment(SwingConstants.CENTER);
        BjTextField.setEditable(false);
        BjTextField.setDisabledTextColor(Color.white);
        BjTextField.setPreferredSize(new Dimension(70, 25));
        BjTextField.setFont(new Font("SansSerif", Font.BOLD, 15));
        // Starts at "0" so the C2 Up/Down handlers can parse it. ResetjButton writes "0" back.
        C2jTextField.setText("0");
        C2jTextField.setPreferredSize(new Dimension(70, 25));
        C2jTextField.setEditable(false);
        C2jTextField.setFont(new Font("SansSerif", Font.PLAIN, 14));
        C2jTextField.setHorizontalAlignment(SwingConstants.CENTER);
        CorrettorijPanel.setPreferredSize(new Dimension(380, 200));
        CorrettorijPanel.setBorder(BorderFactory.createEtchedBorder());
        CorrettorijPanel.setBackground(SystemColor.inactiveCaptionText);
        // An empty, thin, wide label. In a flow layout it takes most of a row, so the components
        // after it start on a new row.
        jLabel222.setPreferredSize(new Dimension(300, 5));
        RPMOPjTextField.setHorizontalAlignment(SwingConstants.CENTER);
        RPMOPjTextField.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                RPMOPjTextField_actionPerformed(e);
            }
        });
        RPMOPjTextField.setBackground(Color.white);
        RPMOPjTextField.setPreferredSize(new Dimension(60, 25));
        RPMOPjTextField.setEditable(false);
        jLabel25.setPreferredSize(new Dimension(150, 17));
        jLabel25.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel25.setText(langMan.getString(43));
        MAPOPjTextField.setPreferredSize(new Dimension(60, 25));
        MAPOPjTextField.setEditable(false);
        MAPOPjTextField.setHorizontalAlignment(SwingConstants.CENTER);
        MAPOPjTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                MAPOPjTextField_actionPerformed(e);
            }
        });
        // At preferred sizes, this 660-wide panel and the 200-wide ManualjPanel need 5+660+5+200+5
        // = 875 pixels with FlowLayout's default 5-pixel gaps. That fits within DatiMotorejPanel's
        // 880, so they sit side by side.
        DatiMotorejPanel1.setPreferredSize(new Dimension(660, 120));
        DatiMotorejPanel1.setMaximumSize(new Dimension(660, 130));
        DatiMotorejPanel1.setBorder(BorderFactory.createEtchedBorder());
        DatiMotorejPanel1.setBackground(SystemColor.inactiveCaptionText);
        // At preferred sizes, 530 plus AcquisizioneMapPanel's 330 plus three 5-pixel gaps is 875,
        // which fits in AcqBenzjPanel's 880 width, so the two share one row.
        AcquisizionejPanel1.setPreferredSize(new Dimension(530, 190));
        AcquisizionejPanel1.setMaximumSize(new Dimension(600, 200));
        AcquisizionejPanel1.setBorder(BorderFactory.createEtchedBorder());
        AcquisizionejPanel1.setBackground(SystemColor.inactiveCaptionText);
        AcquisizioneMapPanel.setPreferredSize(new Dimension(330, 190));
        AcquisizioneMapPanel.setMaximumSize(new Dimension(200, 130));
        AcquisizioneMapPanel.setBorder(BorderFactory.createEtchedBorder());
        AcquisizioneMapPanel.setBackground(SystemColor.inactiveCaptionText);
        jLabel204.setBackground(SystemColor.inactiveCaptionText);
        jLabel204.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel204.setBorder(null);
        jLabel204.setEditable(false);
        jLabel204.setPreferredSize(new Dimension(150, 17));
        jLabel204.setText(langMan.getString(18));
        jLabel204.setHorizontalAlignment(SwingConstants.CENTER);
        CorrezGasjPanel1.setBackground(SystemColor.inactiveCaptionText);
        CorrezGasjPanel1.setBorder(BorderFactory.createEtchedBorder());
        // At preferred sizes, 480 plus CorrettorijPanel's 380 plus three gaps is 875, which fits
        // in CorrezGasjPanel's 880 width, so the two sit side by side.
        CorrezGasjPanel1.setPreferredSize(new Dimension(480, 200));
        CorrezGasjLabel.setVerticalTextPosition(SwingConstants.TOP);
        CorrezGasjLabel.setVerticalAlignment(SwingConstants.TOP);
        CorrezGasjLabel.setText(langMan.getString(19));
        CorrezGasjLabel.setDoubleBuffered(true);
        CorrezGasjLabel.setMaximumSize(new Dimension(430, 27));
        CorrezGasjLabel.setPreferredSize(new Dimension(440, 20));
        CorrezGasjLabel.setFont(new Font("Dialog", Font.BOLD, 16));
        CorrettorejTextField.setFont(new Font("Dialog", Font.BOLD, 13));
        CorrettorejTextField.setBorder(BorderFactory.createEtchedBorder());
        CorrettorejTextField.setPreferredSize(new Dimension(400, 50));
        CorrettorejTextField.setEditable(false);
        CorrettorejTextField.setHorizontalAlignment(SwingConstants.CENTER);
        CorrettorejTextField.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                CorrettorejTextField_actionPerformed(e);
            }
        });
        StateGasjLabel.setHorizontalAlignment(SwingConstants.CENTER);
        StateGasjLabel.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                StateGasjLabel_actionPerformed(e);
            }
        });
        StateGasjLabel.setText("0");
        StateGasjLabel.setEditable(false);
        StateGasjLabel.setPreferredSize(new Dimension(40, 40));
        StateGasjLabel.setBorder(BorderFactory.createLoweredBevelBorder());
        StateGasjLabel.setFont(new Font("Dialog", Font.BOLD, 15));
        B_initjTextField.setHorizontalAlignment(SwingConstants.CENTER);
        B_initjTextField.setEditable(false);
        B_initjTextField.setDisabledTextColor(Color.white);
        B_initjTextField.setPreferredSize(new Dimension(40, 30));
        B_initjTextField.setFont(new Font("SansSerif", Font.BOLD, 11));
        A_initjTextField.setHorizontalAlignment(SwingConstants.CENTER);
        A_initjTextField.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                A_initjTextField_actionPerformed(e);
            }
        });
        A_initjTextField.setEditable(false);
        A_initjTextField.setDisabledTextColor(Color.white);
        A_initjTextField.setPreferredSize(new Dimension(40, 30));
        A_initjTextField.setFont(new Font("SansSerif", Font.BOLD, 11));
        jLabel112.setFont(new Font("Dialog", Font.PLAIN, 11));
        jLabel112.setMaximumSize(new Dimension(200, 17));
        jLabel112.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel112.setPreferredSize(new Dimension(80, 20));
        jLabel112.setText(langMan.getString(38));
        jLabel111.setFont(new Font("Dialog", Font.PLAIN, 11));
        jLabel111.setMaximumSize(new Dimension(150, 17));
        jLabel111.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel111.setPreferredSize(new Dimension(80, 20));
        jLabel111.setText(langMan.getString(39));
        jLabel203.setBackground(SystemColor.inactiveCaptionText);
        jLabel203.setFont(new Font("Dialog", Font.PLAIN, 14));
        jLabel203.setBorder(null);
        jLabel203.setEditable(false);
        jLabel203.setPreferredSize(new Dimension(140, 20));
        jLabel203.setText(langMan.getString(14));
        jLabel203.setHorizontalAlignment(SwingConstants.CENTER);
        ResetjButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ResetjButton2_actionPerformed(e);
            }
        });
        ResetjButton2.setText(langMan.getString(15));
        ResetjButton2.setPreferredSize(new Dimension(140, 40));
        ResetjButton2.setBorder(BorderFactory.createRaisedBevelBorder());
        ResetjButton2.setFont(new Font("Dialog", Font.BOLD, 14));
        ResetjButton2.setEnabled(false);
        ResetjButton2.setBackground(Color.lightGray);
        StopjButton.setBackground(Color.lightGray);
        StopjButton.setEnabled(false);
        StopjButton.setFont(new Font("Dialog", Font.BOLD, 14));
        StopjButton.setBorder(BorderFactory.createRaisedBevelBorder());
        StopjButton.setPreferredSize(new Dimension(140, 40));
        StopjButton.setText(langMan.getString(49));
        StopjButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                StopjButton_actionPerformed(e);
            }
        });
        jLabel114.setPreferredSize(new Dimension(65, 15));
        jLabel114.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel114.setMaximumSize(new Dimension(150, 17));
        // The empty labels 223 to 226 act as row breaks. For example, a 460-wide label in the
        // 480-wide CorrezGasjPanel1 leaves 10 pixels after its gaps, so no other component shares
        // its row.
        jLabel223.setPreferredSize(new Dimension(340, 2));
        jLabel224.setPreferredSize(new Dimension(460, 5));
        jLabel225.setPreferredSize(new Dimension(460, 5));
        jLabel226.setPreferredSize(new Dimension(460, 5));
        jLabel115.setMaximumSize(new Dimension(160, 17));
        jLabel115.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel115.setPreferredSize(new Dimension(130, 15));
        jLabel116.setPreferredSize(new Dimension(15, 15));
        jLabel116.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel116.setMaximumSize(new Dimension(180, 17));
        CorrezGasjPanel.add(CorrezGasjPanel1, null);
        CorrettorijPanel.add(CorrettorijLabel, null);
        AcqBenzjPanel.add(AcquisizionejPanel1, null);
        AcquisizionejPanel1.add(AcqBenzjLabel, null);
        AcquisizionejPanel1.add(ResetjButton, null);
        AcquisizionejPanel1.add(jLabel115, null);
        AcquisizionejPanel1.add(jLabel202, null);
        AcquisizionejPanel1.add(StatejLabel, null);
        AcquisizionejPanel1.add(jLabel225, null);
        AcquisizionejPanel1.add(jLabel204, null);
        DatiMotorejPanel.add(DatiMotorejPanel1, null);
        DatiMotorejPanel1.add(DatiMotorejLabel, null);
        DatiMotorejPanel1.add(EngineStatejToggleButton, null);
        DatiMotorejPanel1.add(jLabel116, null);
        DatiMotorejPanel1.add(jLabel3, null);
        DatiMotorejPanel1.add(CilindratajTextField, null);
        DatiMotorejPanel1.add(CilindratajButton, null);
        DatiMotorejPanel1.add(jLabel10, null);
        DatiMotorejPanel1.add(RPMjTextField, null);
        DatiMotorejPanel1.add(jLabel6, null);
        DatiMotorejPanel1.add(CyljComboBox, null);
        DatiMotorejPanel1.add(CilindrijButton, null);
        DatiMotorejPanel1.add(jLabel12, null);
        DatiMotorejPanel1.add(MAPjTextField, null);
        DatiMotorejPanel1.add(jLabel24, null);
        DatiMotorejPanel1.add(InjjComboBox, null);
        DatiMotorejPanel1.add(InjjButton, null);
        DatiMotorejPanel1.add(jLabel11, null);
        DatiMotorejPanel1.add(TimejTextField, null);
        DatiMotorejPanel.add(ManualjPanel, null);
        ManualjPanel.add(Manual, null);
        ManualjPanel.add(jLabel221, null);
        ManualjPanel.add(gainTextField, null);
        ManualjPanel.add(jLabel2113, null);
        ManualjPanel.add(offsetTextField, null);
        ManualjPanel.add(GainOffset, null);
        CorrettorijPanel.add(jLabel117, null);
        CorrettorijPanel.add(AjTextField, null);
        CorrettorijPanel.add(jLabel118, null);
        CorrettorijPanel.add(BjTextField, null);
        CorrettorijPanel.add(jLabel222, null);
        CorrettorijPanel.add(jLabel2114, null);
        CorrettorijPanel.add(C1jTextField, null);
        CorrettorijPanel.add(jLabel2116, null);
        CorrettorijPanel.add(C2jTextField, null);
        CorrettorijPanel.add(jLabel2118, null);
        CorrettorijPanel.add(CorrettoreOLjTextField, null);
        CorrettorijPanel.add(jLabel223, null);
        CorrettorijPanel.add(jLabel25, null);
        CorrettorijPanel.add(MAPOPjTextField, null);
        // The three 880-wide sections cannot share a row in the 900-wide MainjPanel, so they
        // stack. At preferred sizes the heights 130+200+210 plus four 5-pixel gaps come to 560,
        // within the 600 height.
        MainjPanel.add(DatiMotorejPanel, null);
        MainjPanel.add(AcqBenzjPanel, null);
        MainjPanel.add(CorrezGasjPanel, null);
        CorrezGasjPanel.add(CorrettorijPanel, null);
        // MainjPanel is the root of the whole layout. Every section added to it above, and those
        // added after this line, show up through it.
        this.getContentPane().add(MainjPanel,
                                  new PaneConstraints("MainjPanel",
                "MainjPanel", "Root", 1.0f));
        AcqBenzjPanel.add(AcquisizioneMapPanel, null);
        // These land after jLabel204, so the progress bar, a spacer and the message field follow
        // the state fields.
        AcquisizionejPanel1.add(AcqjProgressBar, null);
        AcquisizionejPanel1.add(jLabel226, null);
        AcquisizionejPanel1.add(jLabel110, null);
        AcquisizionejPanel1.add(MsgsjTextArea, null);
        CorrezGasjPanel1.add(CorrezGasjLabel, null);
        CorrezGasjPanel1.add(ResetjButton2, null);
        CorrezGasjPanel1.add(jLabel114, null);
        CorrezGasjPanel1.add(jLabel203, null);
        CorrezGasjPanel1.add(StateGasjLabel, null);
        CorrezGasjPanel1.add(jLabel224, null);
        CorrezGasjPanel1.add(StopjButton, null);
        CorrezGasjPanel1.add(jLabel112, null);
        CorrezGasjPanel1.add(A_initjTextField, null);
        CorrezGasjPanel1.add(jLabel111, null);
        CorrezGasjPanel1.add(B_initjTextField, null);
        CorrezGasjPanel1.add(CorrettorejTextField, null);
        CorrettorijPanel.add(jLabel2120, null);
        CorrettorijPanel.add(RPMOPjTextField, null);
        // The acquisition map widget goes last. Its size and contents come from its own class.
        AcquisizioneMapPanel.add(mappaZoneAcquisite, null);

    }

    /**
     * Parses the field as an int, adds one unless the value is already 100, and writes it back: 99
     * becomes 100, and 100 stays 100. parseInt throws NumberFormatException on empty or
     * non-numeric text; the field is not editable and only receives integers written here or "0",
     * so its text stays numeric.
     */
    void C1UpjButton_actionPerformed(ActionEvent e) {
        String C1_string = C1jTextField.getText();
        int C1 = Integer.parseInt(C1_string);
        if (C1 < 100) {
            C1++;
        }
        C1jTextField.setText("" + C1);
    }

    /**
     * The mirror of the Up handler, with a floor of -100: -99 becomes -100, and -100 stays -100.
     */
    void C1DownjButton_actionPerformed(ActionEvent e) {
        String C1_string = C1jTextField.getText();
        int C1 = Integer.parseInt(C1_string);
        if (C1 > -100) {
            C1--;
        }
        C1jTextField.setText("" + C1);

    }

    /**
     * Same clamped increment as the C1 handler, applied to C2jTextField with a ceiling of 100.
     */
    void C2UpjButton_actionPerformed(ActionEvent e) {
        String C2_string = C2jTextField.getText();
        int C2 = Integer.parseInt(C2_string);
        if (C2 < 100) {
            C2++;
        }
        C2jTextField.setText("" + C2);
    }

    /**
     * Clamped decrement of C2jTextField with a floor of -100.
     */
    void C2DownjButton_actionPerformed(ActionEvent e) {
        String C2_string = C2jTextField.getText();
        int C2 = Integer.parseInt(C2_string);
        if (C2 > -100) {
            C2--;
        }
        C2jTextField.setText("" + C2);

    }

    /**
     * Reads the text and writes the same value back, which leaves the field unchanged.
     */
    void CilindratajButton_actionPerformed(ActionEvent e) {
        String cilindrata = CilindratajTextField.getText();
        CilindratajTextField.setText(cilindrata);

        // compareTo against the empty string returns the length difference, so the test passes for
        // any non-empty text: "12" gives 2. Text made only of spaces also passes. Empty text shows
        // the localized dialog and leaves the flag alone.
        if (cilindrata.compareTo("") > 0) {
            SerialComm.updateDataFlag = 4;
            // Both controls are already enabled in jbInit. These calls turn them on again if
            // something has disabled them since.
            CilindrijButton.setEnabled(true);
            CyljComboBox.setEnabled(true);
        } else {
            JOptionPane.showMessageDialog(null, langMan.getString(26),
                                          langMan.getString(7),
                                          JOptionPane.INFORMATION_MESSAGE);

        }
    }

    /**
     * Writes 5 and reads neither CyljComboBox nor any field. The chosen cylinder entry stays in
     * the combo box.
     */
    void CilindrijButton_actionPerformed(ActionEvent e) {
        SerialComm.updateDataFlag = 5;

    }

    /**
     * Puts the frame back in its starting state. It resets the timer, writes 3 to the flag, then
     * clears the manual and corrector widgets.
     */
    void ResetjButton_actionPerformed(ActionEvent e) {

        // ThreadGUI.startTime is static, so this restarts the timing base that jbStart also sets.
        ThreadGUI.startTime = System.currentTimeMillis();
        SerialComm.updateDataFlag = 3;
        // Goes through MainF rather than this. setSelected does not fire action listeners, so
        // Manual_actionPerformed does not run and the flag stays 3 instead of becoming 13.
        MainF.Manual.setSelected(false);
        MainF.C1jTextField.setText("0");
        MainF.C2jTextField.setText("0");
        MainF.CorrettoreOLjTextField.setText("0");
        MainF.MAPOPjTextField.setText("0");
        MainF.RPMOPjTextField.setText("0");
        // A, B, gain and offset are cleared to empty, while the fields that get parsed go back to
        // "0" above.
        MainF.AjTextField.setText("");
        MainF.BjTextField.setText("");
        MainF.gainTextField.setText("");
        MainF.offsetTextField.setText("");

    }

    /**
     * Decrements the corrector field with a floor of -100, by the same parse-and-write-back steps
     * as the C1 handlers.
     */
    void CorrettoreDownjButton_actionPerformed(ActionEvent e) {
        String Correttore_string = CorrettoreOLjTextField.getText();
        int Correttore = Integer.parseInt(Correttore_string);

        if (Correttore > -100) {
            Correttore--;
        }
        CorrettoreOLjTextField.setText("" + Correttore);
    }

    /**
     * Writes 1 and does not read C1jTextField. The value stays in that field.
     */
    void C1jButton_actionPerformed(ActionEvent e) {
        SerialComm.updateDataFlag = 1;

    }

    /**
     * Writes 2 and leaves C2jTextField untouched.
     */
    void C2jButton_actionPerformed(ActionEvent e) {

        SerialComm.updateDataFlag = 2;

    }

    /**
     * Writes no flag. It only enables the injector combo box and its OK button, which jbInit
     * already enables.
     */
    void MAPjButton_actionPerformed(ActionEvent e) {
        InjjComboBox.setEnabled(true);
        InjjButton.setEnabled(true);

    }

    /**
     * Increments the corrector field with a ceiling of 100: 100 stays 100.
     */
    void CorrettoreUPjButton_actionPerformed(ActionEvent e) {
        String Correttore_string = CorrettoreOLjTextField.getText();
        int Correttore = Integer.parseInt(Correttore_string);

        if (Correttore < 100) {
            Correttore++;
        }
        CorrettoreOLjTextField.setText("" + Correttore);

    }

    /**
     * The flag holds one value at a time, so clicking this and then another button leaves only the
     * second button's value.
     */
    void EngineStatejToggleButton_actionPerformed(ActionEvent e) {
        SerialComm.updateDataFlag = 6;

    }

    /**
     * Only the exact empty string triggers the dialog, so " " counts as a value. Otherwise the
     * text is written back unchanged and 7 is written to the flag.
     */
    void RPMOPjButton_actionPerformed(ActionEvent e) {
        String value = RPMOPjTextField.getText();
	    if(value.compareTo("") == 0)	    {
            JOptionPane.showMessageDialog(null, langMan.getString(26),
                                          langMan.getString(7),
                                          JOptionPane.INFORMATION_MESSAGE);
	    }	else	{
        RPMOPjTextField.setText(value);
        SerialComm.updateDataFlag = 7;
	    }

    }

    /**
     * The same check as the RPM handler, applied to MAPOPjTextField. Non-empty text writes 8.
     */
    void MAPOPjButton_actionPerformed(ActionEvent e) {
       String value = MAPOPjTextField.getText();
	    if(value.compareTo("") == 0)	    {
            JOptionPane.showMessageDialog(null, langMan.getString(26),
                                          langMan.getString(7),
                                          JOptionPane.INFORMATION_MESSAGE);
	    }	else	{
        MAPOPjTextField.setText(value);
        SerialComm.updateDataFlag = 8;
	    }


    }

    /**
     * Writes 9 and reads no field.
     */
    void CorrettorejButton_actionPerformed(ActionEvent e) {
        SerialComm.updateDataFlag = 9;

    }

    SerialComm comPort = new SerialComm();
    PaneLayout paneLayout1 = new PaneLayout();
    JRadioButton Manual = new JRadioButton();
    JLabel jLabel2113 = new JLabel();
    JTextField offsetTextField = new JTextField();
    JButton GainOffset = new JButton();
    JTextField gainTextField = new JTextField();
    JLabel jLabel221 = new JLabel();
    FlowLayout flowLayout1 = new FlowLayout();
    JTextField CorrettoreOLjTextField = new JTextField();
    JTextField AjTextField = new JTextField();
    JLabel jLabel2114 = new JLabel();
    JLabel CorrettorijLabel = new JLabel();
    JLabel jLabel2116 = new JLabel();
    JLabel jLabel2118 = new JLabel();
    JLabel jLabel2120 = new JLabel();
    JTextField C1jTextField = new JTextField();
    JLabel jLabel117 = new JLabel();
    JLabel jLabel118 = new JLabel();
    JTextField BjTextField = new JTextField();
    JTextField C2jTextField = new JTextField();
    JPanel CorrettorijPanel = new JPanel();
    JLabel jLabel222 = new JLabel();
    JTextField RPMOPjTextField = new JTextField();
    JLabel jLabel25 = new JLabel();
    JTextField MAPOPjTextField = new JTextField();
    JPanel DatiMotorejPanel1 = new JPanel();
    JPanel AcquisizionejPanel1 = new JPanel();
    JPanel AcquisizioneMapPanel = new JPanel();
    JTextField jLabel204 = new JTextField();
    JPanel CorrezGasjPanel1 = new JPanel();
    JLabel CorrezGasjLabel = new JLabel();
    JTextField CorrettorejTextField = new JTextField();
    JTextField StateGasjLabel = new JTextField();
    JTextField B_initjTextField = new JTextField();
    JTextField A_initjTextField = new JTextField();
    JLabel jLabel112 = new JLabel();
    JLabel jLabel111 = new JLabel();
    JTextField jLabel203 = new JTextField();
    JButton ResetjButton2 = new JButton();
    JButton StopjButton = new JButton();
    JLabel jLabel114 = new JLabel();
    JLabel jLabel223 = new JLabel();
    JLabel jLabel224 = new JLabel();
    JLabel jLabel225 = new JLabel();
    JLabel jLabel226 = new JLabel();
    JLabel jLabel115 = new JLabel();
    JLabel jLabel116 = new JLabel();

    /**
     * Must be called on a built frame. It configures comPort, resets the timer, and then starts
     * both threads, but only the first time. A later call configures the port and resets startTime
     * again while leaving the running threads alone.
     */
    void jbStart() {

        comPort.configureCOM();
        // The timing base is set after the port is configured and before the threads start.
        // ResetjButton also resets it.
        ThreadGUI.startTime = System.currentTimeMillis();
        // A Thread can be started only once, and a second start throws
        // IllegalThreadStateException. threadStarted stops repeated calls from starting
        // threadGUI and threadTxRX again.
        if (!threadStarted) {
            threadGUI.start();
            threadTxRX.start();
            threadStarted = true;

        }

    }

    void ResetjButton2_actionPerformed(ActionEvent e) {
        SerialComm.updateDataFlag = 6;

    }

    /**
     * Writes 11 and reads no widget.
     */
    void AutoMAPjButton_actionPerformed(ActionEvent e) {
        SerialComm.updateDataFlag = 11;
    }

    /**
     * Writes 10 and does not read InjjComboBox. The chosen injector entry stays in the combo box.
     */
    void InjjButton_actionPerformed(ActionEvent e) {
        SerialComm.updateDataFlag = 10;
    }

    void StatejLabel_actionPerformed(ActionEvent e) {
    }

    void CilindratajTextField_actionPerformed(ActionEvent e) {
    }


    void TimejTextField_actionPerformed(ActionEvent e) {
    }


    void CyljComboBox_actionPerformed(ActionEvent e) {
    }

    /**
     * Writes 12 and does not read or check gainTextField or offsetTextField, so empty text is left
     * as is.
     */
    void GainOffset_actionPerformed(ActionEvent e) {
        SerialComm.updateDataFlag = 12;

    }

    /**
     * Writes 13 on every click, whether the radio button was just selected or cleared. isSelected
     * is not read here.
     */
    void Manual_actionPerformed(ActionEvent e) {
        SerialComm.updateDataFlag = 13;

    }

    void gainTextField_actionPerformed(ActionEvent e) {
    }

    void CorrettoreOLjTextField_actionPerformed(ActionEvent e) {
    }

    void AjTextField_actionPerformed(ActionEvent e) {
    }

    void C1jTextField_actionPerformed(ActionEvent e) {
    }

    void RPMOPjTextField_actionPerformed(ActionEvent e) {
    }

    void MAPOPjTextField_actionPerformed(ActionEvent e) {
    }

    void StateGasjLabel_actionPerformed(ActionEvent e) {
    }

    void A_initjTextField_actionPerformed(ActionEvent e) {
    }

    void StopjButton_actionPerformed(ActionEvent e) {
        //stop button  set updateDataflag to 14
        SerialComm.updateDataFlag = 14;
    }

    void MsgsjTextArea_actionPerformed(ActionEvent e) {
    }

    void CorrettorejTextField_actionPerformed(ActionEvent e) {
    }

}
