/*
 * A Swing main window that opens measurement files of two recognised kinds and shows each one in a
 * new tab of a single tabbed pane. The open handler compares the header string that Files_new or
 * Files_rfc reports for the chosen path. For the first kind it loads a shared table model, groups
 * its columns three per wavelength and places a chart and per-wavelength panels beside the table.
 * For the second kind it lays out configuration, results, alarm, error and statistics panels from
 * static fields of Files_rfc. A static combo box links the parts: choosing a fibre in it, or
 * selecting that fibre's row in the table, rebuilds the wavelength tabs and the chart for that
 * fibre.
 */
package projekt;

import balik.ColumnGroup;
import balik.GroupableTableHeader;

import com.sun.java.swing.plaf.windows.WindowsComboBoxUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.IOException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;

/**
 * Several components live in fields and are reused by every tab of the first kind: the table and
 * its model, scroll1, jizniPanel and the static combo. Swing gives a component one parent, so
 * adding them to a newly built tab moves them out of the tab built before it. levyPanel1,
 * chartPanel1, comboPanel and pane1 are instead replaced by new objects on each open.
 */
public class Projekt extends JFrame {

    Graphics2D g2;

    /**
     * Lets other classes choose a fibre by index. A change of selection fires the combo's action
     * listener and so runs comboActionPerformed. JComboBox throws IllegalArgumentException for an
     * index below -1 or at or past its item count.
     */
    static void nastavCombo(int i) {
        combo.setSelectedIndex(i);
    }

    Vector textData = new Vector();
    JFileChooser chooser = new JFileChooser();
    /**
     * Static, so a single combo box serves the whole program. Its items are the fibre names of the
     * last first-kind file opened, added in table-row order, so a combo index is also used as a
     * table row index.
     */
    static JComboBox combo = new JComboBox();
    JPanel levyPanel = new JPanel(new BorderLayout());
    JPanel comboPanel = new JPanel(new FlowLayout());
    /**
     * Holds the per-wavelength tab pane of the chosen fibre. comboActionPerformed empties and
     * refills it, and the open handler places it at the south of each new levyPanel1.
     */
    JPanel jizniPanel = new JPanel(new BorderLayout());

    /**
     * Left side of the newest split pane, with the combo at the top, the chart in the centre and
     * jizniPanel at the bottom. It stays null until a first-kind file opens, and
     * comboActionPerformed swaps chartPanel1 inside it.
     */
    JPanel levyPanel1;
    JPanel pane2;
    JPanel nadpis;

    JPanel konfigVysledky;
    JPanel alarmyChybyStatistiky;

    ChartPanel chartPanel1;
    JFreeChart chart1;
    JLabel zkus;
    JSplitPane pane1;
    JTable table;
    JTabbedPane tabPane;
    /**
     * Holds one tab per opened file, titled with the file name and carrying the full path as its
     * tool tip. jMenuItem2ActionPerformed reads that tool tip back to find out which kind of file
     * the selected tab shows.
     */
    JTabbedPane zalozky;
    JLabel uvodniText;
    /**
     * Combo index last handled by comboActionPerformed, or -1 when the combo has no selection.
     */
    static int indexPolozky;

    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenu jMenu3;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jMenuItem3;
    private javax.swing.JMenuItem jMenuItem4;
    private javax.swing.JMenuItem jMenuItemTisk;
    private javax.swing.JScrollPane scroll1;
    /**
     * Model behind the fibre table. Its data vector is replaced each time a first-kind file opens.
     */
    private DefaultTableModel dm;

    /**
     * Group header of the table. Column groups are added to it in the constructor and again after
     * each load, because setDataVector makes the table build new TableColumn objects, and the
     * groups point at column objects.
     */
    public GroupableTableHeader header;

    // Create a line chart
    private JFreeChart createChart(CategoryDataset dataset) {

        // Builds a vertical line chart of attenuation against wavelength from the given dataset,
        // with no legend, with tool tips and without URLs. comboActionPerformed and the open
        // handler call it each time a new chart panel is needed.
        JFreeChart chart = ChartFactory.createLineChart(
                "Závislost útlumu vlákna na vlnové délce", // chart title
                "Vlnová délka [nm]", // domain axis label
                "Útlum [dB]", // range axis label
                dataset, // data
                PlotOrientation.VERTICAL, // orientation
                false, // include legend
                true, // tooltips
                false // urls
                );

        // set background color of the chart to white
        chart.setBackgroundPaint(Color.white);

        CategoryPlot plot = (CategoryPlot) chart.getPlot();
        plot.setBackgroundPaint(Color.white);
        plot.setRangeGridlinePaint(Color.gray);

        // The standard tick units keep the tick labels at round steps. With zero included in the
        // range, readings between 0.3 and 0.5 dB are drawn on an axis that starts at 0, not on one
        // stretched between the two values.
        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        rangeAxis.setStandardTickUnits(NumberAxis.createStandardTickUnits());
        rangeAxis.setAutoRangeIncludesZero(true);

        return chart;
    }

    /**
     * Creates the main window.
     * 
     * @param title the frame title.
     */
    public Projekt(String title) throws IOException {
        // initComponents builds the menus, registers the combo listener and packs the frame. The
        // setSize call further down overrides the packed size.
        initComponents();
        setTitle(title);
        // Sets this Windows UI delegate on the combo whatever look and feel main has installed.
        combo.setUI(new WindowsComboBoxUI());
        dm = new DefaultTableModel();
        // Thirteen columns: the fibre name, then A->B, B->A and their average for each of four
        // wavelengths. A null data vector gives a table with zero rows until a file is loaded.
        dm.setDataVector(null, new String[]{"Vlákno", "A->B", "B->A", "průměr", "A->B", "B->A", "průměr", "A->B", "B->A", "průměr", "A->B", "B->A", "průměr"});
        zalozky = new JTabbedPane();
        // JTable's constructor calls createDefaultTableHeader, so this subclass has a
        // GroupableTableHeader from the start. The casts to GroupableTableHeader below depend on
        // that override.
        table = new JTable(dm) {

            @Override
            protected JTableHeader createDefaultTableHeader() {
                return new GroupableTableHeader(columnModel);
            }
            DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();

            {
                centerRenderer.setHorizontalAlignment(JLabel.CENTER);
            }

            // Every cell, whatever its row, column or class, is drawn by this one renderer, with
            // its text centred.
            @Override
            public TableCellRenderer getCellRenderer(int row, int column) {

                return centerRenderer;

            }
        };

        // Columns 1 to 12 form four groups of three, each under one wavelength heading. For
        // example, column 5 (B->A) sits under the 1490 nm group. These groups fit the empty
        // thirteen-column model and are built again when a file loads.
        TableColumnModel cm = table.getColumnModel();

        ColumnGroup u1310 = new ColumnGroup("útlum [dB] pro 1310nm");
        u1310.add(cm.getColumn(1));
        u1310.add(cm.getColumn(2));
        u1310.add(cm.getColumn(3));


        ColumnGroup u1490 = new ColumnGroup("útlum [dB] pro 1490nm");
        u1490.add(cm.getColumn(4));
        u1490.add(cm.getColumn(5));
        u1490.add(cm.getColumn(6));

        ColumnGroup u1550 = new ColumnGroup("útlum [dB] pro 1550nm");
        u1550.add(cm.getColumn(7));
        u1550.add(cm.getColumn(8));
        u1550.add(cm.getColumn(9));

        ColumnGroup u1625 = new ColumnGroup("útlum [dB] pro 1625nm");
        u1625.add(cm.getColumn(10));
        u1625.add(cm.getColumn(11));
        u1625.add(cm.getColumn(12));


        // The cast holds because of the createDefaultTableHeader override above.
        header = (GroupableTableHeader) table.getTableHeader();
        header.addColumnGroup(u1310);
        header.addColumnGroup(u1490);
        header.addColumnGroup(u1550);
        header.addColumnGroup(u1625);

        // Small first frame that shows only the title label. Opening a file enlarges it to 900 by
        // 570.
        this.setSize(350, 180);


        JLabel text = new JLabel("PROJEKT");
        text.setFont(new Font("Century Gothic", Font.PLAIN, 30));
        // The label stays in the content pane until the first approved open, whose removeAll takes
        // it out.
        getContentPane().add(text, BorderLayout.WEST);
        getContentPane().setBackground(Color.white);

        // scroll1 wraps the one table and is placed in every split pane built for a first-kind
        // file.
        scroll1 = new JScrollPane(table);
        table.setDefaultRenderer(String.class, new TableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(JTable jtable, Object o, boolean bln, boolean bln1, int i, int i1) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });


        // Row events come through the table's row selection model. Single selection holds here
        // only until comboActionPerformed, because JTable.setSelectionMode there switches this
        // same model to multiple-interval selection.
        table.setCellSelectionEnabled(true);
        ListSelectionModel cellSelectionModel = table.getSelectionModel();
        cellSelectionModel.setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        cellSelectionModel.addListSelectionListener(
                new ListSelectionListener() {

                    @Override
                    public void valueChanged(ListSelectionEvent e) {

                        // With no row selected, radek is -1. Once the table has three or more
                        // rows, -1 passes the check below and the combo's selection is cleared.
                        int radek = table.getSelectedRow();

                        // the last three rows are not fibres
                        if (radek < table.getRowCount() - 3) {
                            // The row number is used directly as the combo index, because the
                            // combo holds one item per fibre row, added from index 0 upward. A
                            // changed index runs comboActionPerformed.
                            combo.setSelectedIndex(radek);
                        }
                    }
                });

    }

    /**
     * Creates the Soubor, Akce and Projekt menus, wires each item to its handler and the combo to
     * comboActionPerformed, then packs the frame. Limit and Informace start disabled, and the open
     * handler enables them.
     */
    private void initComponents() {

        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();
        jMenuItem4 = new javax.swing.JMenuItem();
        jMenuItemTisk = new javax.swing.JMenuItem();
        jMenu2 = new javax.swing.JMenu();
        jMenu3 = new javax.swing.JMenu();

        // Closing the window ends the whole JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jMenu1.setText("Soubor");

        jMenuItem1.setText("Otevřít..");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });

        jMenuItemTisk.setText("Tisk");
        // Tisk serves here as an ActionListener and in jMenuItemTiskActionPerformed as a
        // Printable. This anonymous subclass sends the click to that handler.
        jMenuItemTisk.addActionListener(new Tisk() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemTiskActionPerformed(evt);
            }
        });

        jMenuItem3.setText("Ukončit");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });

        // Fires whenever the selected item changes: from the user, from setSelectedIndex, from
        // removeAllItems, and when addItem puts the first item into an empty combo.
        combo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                comboActionPerformed(evt);
            }
        });



        jMenu1.add(jMenuItem1);
        jMenu1.add(jMenuItemTisk);
        jMenu1.add(jMenuItem3);

        jMenuBar1.add(jMenu1);

        jMenu2.setText("Akce");

        jMenuItem2.setText("Limit");
        // Limit stays disabled until a file has been chosen in the open dialog.
        jMenuItem2.setEnabled(false);
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jMenuItem2ActionPerformed(evt);
                } catch (IOException ex) {
                    // An IOException from the Limit handler is only logged, at SEVERE level and
                    // with no message, and no dialog tells the user.
                    Logger.getLogger(Projekt.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        jMenu2.add(jMenuItem2);

        jMenuBar1.add(jMenu2);

        jMenu3.setText("Projekt");

        jMenuItem4.setText("Informace");
        // Informace is enabled only after a file of the second kind has been built into a tab.
        jMenuItem4.setEnabled(false);
        jMenuItem4.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });

        jMenu3.add(jMenuItem4);

        jMenuBar1.add(jMenu3);

        setJMenuBar(jMenuBar1);

        pack();
    }

    /**
     * Rebuilds the lower-left wavelength tabs and the chart for the fibre at the combo's selected
     * index, then selects that fibre's row. For each position i of Files_new.vlnoveDelky that
     * names a known wavelength, it adds a tab from the matching Panely.vytvorPanelN, passing the
     * table cell at column i*3+3 and three fields of a polePoli row. It needs levyPanel1 and
     * chartPanel1, which the open handler creates before it fills the combo.
     */
    private void comboActionPerformed(ActionEvent evt) {

        // Panely reads the static field to find the fibre's length for the Limit.
        indexPolozky = combo.getSelectedIndex();
        // -1 arrives, for example, while removeAllItems empties the combo before it is refilled.
        // Nothing is rebuilt then.
        if (indexPolozky == -1) {
            return;
        }
        // The index-0 branch and the branch for other indices differ only in the chart dataset and
        // in where the content pane is validated.
        if (indexPolozky == 0) {

            if (jizniPanel != null) {

                // Drops the previous fibre's tab pane before the new one is added.
                jizniPanel.removeAll();

            }

            tabPane = new JTabbedPane();

            // Position i in vlnoveDelky is both the wavelength's column group in the table and its
            // offset inside the fibre's block of polePoli rows. An entry that matches none of the
            // four strings adds no tab.
            for (int i = 0; i < Files_new.vlnoveDelky.length; i++) {

                if ("1310".equals(Files_new.vlnoveDelky[i])) {

                    // Column i*3+3 is the last column of group i, the average column. With
                    // vlnoveDelky {"1310","1550"}, the 1550 tab (i=1) gets column 6. polePoli
                    // holds pocetDelek rows per fibre, one after another, so fibre 2 with
                    // pocetDelek 2 and i=1 reads row 2*2+1 = 5, and fields 7, 10 and 13 of that
                    // row are passed on.
                    tabPane.addTab("1310 nm", Panely.vytvorPanel1(Files_new.tabulkovaData[combo.getSelectedIndex()][i * 3 + 3], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][7], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][10], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][13]));
                }
                if ("1490".equals(Files_new.vlnoveDelky[i])) {

                    tabPane.addTab("1490 nm", Panely.vytvorPanel2(Files_new.tabulkovaData[combo.getSelectedIndex()][i * 3 + 3], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][7], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][10], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][13]));
                }
                if ("1550".equals(Files_new.vlnoveDelky[i])) {

                    tabPane.addTab("1550 nm", Panely.vytvorPanel3(Files_new.tabulkovaData[combo.getSelectedIndex()][i * 3 + 3], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][7], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][10], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][13]));
                }
                if ("1625".equals(Files_new.vlnoveDelky[i])) {

                    tabPane.addTab("1625 nm", Panely.vytvorPanel4(Files_new.tabulkovaData[combo.getSelectedIndex()][i * 3 + 3], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][7], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][10], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][13]));
                }

            }
            tabPane.setOpaque(false);
            jizniPanel.add(tabPane);
            // BorderLayout keeps a single component per position, but a component added over an
            // old one does not remove it. Removing the old chart panel first keeps it out of
            // levyPanel1's children.
            levyPanel1.remove(chartPanel1);
            // Index 0 charts createDataset1, which takes no fibre index; the other branch charts
            // createDataset2 for the chosen index.
            chart1 = createChart(Files_new.createDataset1());
            chartPanel1 = new ChartPanel(chart1);

            levyPanel1.add(chartPanel1, BorderLayout.CENTER);
            // Lays out the new tab pane and chart panel so they appear without a resize.
            getContentPane().validate();
            // Switches the table to whole-row selection and then selects only the shown fibre's
            // row. These calls reach the table's selection listener, which sets the combo index
            // from the selected row. JComboBox fires no second action event while this one is
            // being handled, so this method is not re-entered.
            table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            table.clearSelection();
            table.setColumnSelectionAllowed(false);
            table.setRowSelectionAllowed(true);
            table.addRowSelectionInterval(0, 0);

        } else {

            if (jizniPanel != null) {

                jizniPanel.removeAll();
            }

            tabPane = new JTabbedPane();

            for (int i = 0; i < Files_new.vlnoveDelky.length; i++) {

                if ("1310".equals(Files_new.vlnoveDelky[i])) {

                    tabPane.addTab("1310 nm", Panely.vytvorPanel1(Files_new.tabulkovaData[combo.getSelectedIndex()][i * 3 + 3], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][7], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][10], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][13]));
                }
                if ("1490".equals(Files_new.vlnoveDelky[i])) {

                    tabPane.addTab("1490 nm", Panely.vytvorPanel2(Files_new.tabulkovaData[combo.getSelectedIndex()][i * 3 + 3], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][7], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][10], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][13]));
                }
                if ("1550".equals(Files_new.vlnoveDelky[i])) {

                    tabPane.addTab("1550 nm", Panely.vytvorPanel3(Files_new.tabulkovaData[combo.getSelectedIndex()][i * 3 + 3], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][7], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][10], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][13]));
                }
                if ("1625".equals(Files_new.vlnoveDelky[i])) {

                    tabPane.addTab("1625 nm", Panely.vytvorPanel4(Files_new.tabulkovaData[combo.getSelectedIndex()][i * 3 + 3], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][7], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][10], Files_new.polePoli[combo.getSelectedIndex() * Files_new.pocetDelek + i][13]));
                }
            }

            tabPane.setOpaque(false);


            jizniPanel.add(tabPane);

            levyPanel1.remove(chartPanel1);
            // indexPolozky still holds this call's index here, because the selection listener's
            // setSelectedIndex calls do not run this method again.
            chart1 = createChart(Files_new.createDataset2(indexPolozky));
            chartPanel1 = new ChartPanel(chart1);

            levyPanel1.add(chartPanel1, BorderLayout.CENTER);


            table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            table.clearSelection();
            table.setColumnSelectionAllowed(false);
            table.setRowSelectionAllowed(true);
            // Selects the row whose number equals the combo index.
            table.addRowSelectionInterval(indexPolozky, indexPolozky);
            getContentPane().validate();


        }

    }

    /**
     * Asks for a file and, if the user approves it, clears the content pane and handles the file
     * in two passes, each with its own catch. The first pass identifies the file by its header and
     * loads the table or the second kind's contents. The second pass builds the file's tab from
     * what was loaded. A failure in the first pass stops before any tab is built; a failure in the
     * second shows the same error dialog.
     */
    private void jMenuItem1ActionPerformed(ActionEvent evt) {

        // A fresh chooser is made for each open.
        chooser = new JFileChooser();

        chooser.setVisible(true);
        // Any result other than APPROVE_OPTION, such as cancelling, leaves the window as it was.
        int returnVal = chooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // removeAll takes out the title label and the tab pane. zalozky keeps its tabs and is
            // added back further down, or by a catch block if reading fails.
            getContentPane().removeAll();
            // Limit is enabled for any approved file, before its header is even checked.
            jMenuItem2.setEnabled(true);

            System.out.println("Zvolili jsme k otevreni tento soubor: "
                    + chooser.getSelectedFile());

            try {
                if ("FasTesT Results".
                        equals(Files_new.zjisteniHlavicky(chooser.getSelectedFile().toString()))) {
                    validate();
                    repaint();
                    // Informace belongs to the second kind of file, so it is switched off when a
                    // first-kind file loads.
                    jMenuItem4.setEnabled(false);

                    // Replacing the data vector makes the table build its columns again from
                    // vektorSloupcu. The constructor's groups then refer to columns no longer on
                    // screen, which is why new groups are added below.
                    dm.setDataVector(Files_new.vypisObsahu(chooser.getSelectedFile().toString()), Files_new.vektorSloupcu);
                    table.getColumnModel().getColumn(2);


                    TableColumnModel cm = table.getColumnModel();

                    header = (GroupableTableHeader) table.getTableHeader();

                    // group three columns per wavelength, skipping the fibre column
                    int j = 1;
                    // Groups follow the order of vlnoveDelky, three columns per wavelength,
                    // starting after the fibre column. With {"1310", "1550"}, the first group
                    // takes columns 1 to 3 and the second takes 4 to 6. An entry other than the
                    // four known ones adds no group but keeps its columns, as i*3+3 in
                    // comboActionPerformed does.
                    for (int i = 0; i < Files_new.vlnoveDelky.length; i++) {
                        // j is computed again from i on each pass, so the increments inside a
                        // branch only step through the three columns of that one group.
                        j = 1 + 3 * i;
                        if ("1310".equals(Files_new.vlnoveDelky[i])) {

                            ColumnGroup u1310 = new ColumnGroup("útlum [dB] pro 1310nm");

                            u1310.add(cm.getColumn(j));
                            j++;
                            u1310.add(cm.getColumn(j));
                            j++;
                            u1310.add(cm.getColumn(j));
                            j++;

                            header.addColumnGroup(u1310);

                        }
                        if ("1490".equals(Files_new.vlnoveDelky[i])) {

                            ColumnGroup u1490 = new ColumnGroup("útlum [dB] pro 1490nm");
                            u1490.add(cm.getColumn(j));
                            j++;
                            u1490.add(cm.getColumn(j));
                            j++;
                            u1490.add(cm.getColumn(j));
                            j++;

                            header.addColumnGroup(u1490);

                        }
                        if ("1550".equals(Files_new.vlnoveDelky[i])) {

                            ColumnGroup u1550 = new ColumnGroup("útlum [dB] pro 1550nm");
                            u1550.add(cm.getColumn(j));
                            j++;
                            u1550.add(cm.getColumn(j));
                            j++;
                            u1550.add(cm.getColumn(j));
                            j++;

                            header.addColumnGroup(u1550);
                        }
                        if ("1625".equals(Files_new.vlnoveDelky[i])) {

                            ColumnGroup u1625 = new ColumnGroup("útlum [dB] pro 1625nm");
                            u1625.add(cm.getColumn(j));
                            j++;
                            u1625.add(cm.getColumn(j));
                            j++;
                            u1625.add(cm.getColumn(j));
                            j++;

                            header.addColumnGroup(u1625);
                        }
                    }
                }
                if ("EXFO Electro-Optical Engineering Inc.".
                        equals(Files_rfc.zjisteniHlavicky(chooser.getSelectedFile().toString()))) {
                    // Prints the first element that Files_rfc.vypisObsahu returns for the path to
                    // standard output.
                    System.out.println(Files_rfc.vypisObsahu(chooser.getSelectedFile().toString())[0]);
                    jMenuItem2.setEnabled(true);
                    validate();
                    repaint();


                }
            } catch (Exception e) {
                // the earlier tabs come back, and no tab is built from a file that was not read
                getContentPane().add(zalozky, BorderLayout.CENTER);
                validate();
                JOptionPane.showMessageDialog(this, "Soubor nelze načíst: " + e, "Chyba", JOptionPane.ERROR_MESSAGE);
                return;
            }

            try {
                if ("FasTesT Results".
                        equals(Files_new.zjisteniHlavicky(chooser.getSelectedFile().toString()))) {
                    // The first chart shows createDataset1, the same dataset that
                    // comboActionPerformed uses for index 0.
                    chart1 = createChart(Files_new.createDataset1());
                    chartPanel1 = new ChartPanel(chart1);
                    // Each file gets its own left panel, combo row and split pane. Earlier tabs
                    // keep theirs.
                    levyPanel1 = new JPanel(new BorderLayout());
                    comboPanel = new JPanel(new FlowLayout());
                    comboPanel.add(new JLabel("Vlákno: "));
                    // The combo is a single static component, so adding it here takes it out of
                    // the comboPanel of any earlier tab.
                    comboPanel.add(combo);
                    levyPanel1.add(comboPanel, BorderLayout.NORTH);
                    levyPanel1.add(jizniPanel, BorderLayout.SOUTH);
                    levyPanel1.add(chartPanel1, BorderLayout.CENTER);
                    // Swing gives a component one parent, so scroll1 and jizniPanel leave the
                    // split pane of any earlier first-kind tab and now appear only in this one.
                    pane1 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, levyPanel1, scroll1);
                    pane1.setOneTouchExpandable(true);
                    Dimension minimumSize = new Dimension(100, 50);
                    // JSplitPane respects its components' minimum sizes, so the divider cannot be
                    // dragged closer than 100 pixels to the left edge.
                    levyPanel1.setMinimumSize(minimumSize);
                    System.out.println(pane1.getDividerLocation());
                    // jMenuItem2ActionPerformed later reads this tool tip, the full path, to
                    // decide which dialog the selected tab opens.
                    zalozky.addTab(chooser.getSelectedFile().getName(), null, pane1, chooser.getSelectedFile().toString());
                    // Puts a ButtonTabComponent on the tab just added, whose index is the tab
                    // count minus one.
                    zalozky.setTabComponentAt(zalozky.getTabCount() - 1, new ButtonTabComponent(zalozky));
                    zalozky.setSelectedIndex(zalozky.getTabCount() - 1);
                    // Adding the tab pane at CENTER again after removeAll brings back every
                    // earlier tab along with the new one.
                    getContentPane().add(zalozky, BorderLayout.CENTER);
                    // At 0.5, extra width on resize is shared evenly between the chart side and the
                    // table side.
                    pane1.setResizeWeight(0.5);
                    // With auto-resize off, the columns keep their own widths and a horizontal
                    // scroll bar appears when they are wider than the view.
                    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                    getContentPane().validate();
                    repaint();
                    // This refill must come after levyPanel1 and chartPanel1 exist. Emptying the
                    // combo fires its listener with -1, and adding the first non-null item to the
                    // empty default model selects that item, which runs comboActionPerformed for
                    // fibre 0. That call removes and replaces chartPanel1 inside levyPanel1.
                    combo.removeAllItems();
                    // The last three rows are not fibres, so a table of 15 rows yields 12 combo
                    // items, taken from column 0 of tabulkovaData rows 0 to 11.
                    for (int k = 0; k < table.getRowCount() - 3; k++) {
                        combo.addItem(Files_new.tabulkovaData[k][0]);
                    }
                    setSize(900, 570);
                    // setSize updates the width at once, so the divider lands at 900 / 4 = 225
                    // pixels from the left.
                    pane1.setDividerLocation(getWidth() / 4);
                    repaint();

                    validate();
                    System.out.println(pane1.getDividerLocation());

                }

                if ("EXFO Electro-Optical Engineering Inc.".
                        equals(Files_rfc.zjisteniHlavicky(chooser.getSelectedFile().toString()))) {

                    // nadpis
                    JLabel linka = new JLabel("Test linky ");
                    // Heading strip of the second-kind tab, drawn inside an empty titled border.
                    nadpis = new JPanel();
                    linka.setFont(new Font("Dialog", Font.PLAIN, 20));
                    linka.setHorizontalAlignment(JLabel.CENTER);
                    nadpis.add(linka);

                    TitledBorder titled = new TitledBorder("");
                    nadpis.setBorder(titled);
                    // konfigurace

                    JLabel konfigurace = new JLabel("Konfigurace", JLabel.CENTER);
                    konfigurace.setFont(new Font("Dialog", Font.PLAIN, 16));
                    JPanel nadpisKonfig = new JPanel(new BorderLayout());
                    nadpisKonfig.add(konfigurace, BorderLayout.CENTER);

                    // GridLayout with a row count set derives its columns from the component
                    // count, so three label and value pairs fill three rows of two.
                    JPanel severKonfig = new JPanel(new GridLayout(3, 2));
                    severKonfig.add(new JLabel(" Typ rozhraní:"));
                    severKonfig.add(new JLabel(Files_rfc.rozhrani));
                    severKonfig.add(new JLabel(" Typ aplikace:"));
                    severKonfig.add(new JLabel(Files_rfc.aplikace));
                    severKonfig.add(new JLabel(" Topologie:"));
                    severKonfig.add(new JLabel(Files_rfc.topologie));

                    // Seven label and value pairs for the port settings, read from Files_rfc
                    // fields.
                    JPanel prepinacPort = new JPanel(new GridLayout(7, 2));
                    prepinacPort.add(new JLabel(" Vysílací mód:"));
                    prepinacPort.add(new JLabel(Files_rfc.prenos));
                    prepinacPort.add(new JLabel(" Rychlost:"));
                    prepinacPort.add(new JLabel(Files_rfc.rychlost));
                    prepinacPort.add(new JLabel(" Duplexní mód:"));
                    prepinacPort.add(new JLabel(Files_rfc.duplex));
                    prepinacPort.add(new JLabel(" Auto-Negotiation:"));
                    prepinacPort.add(new JLabel(Files_rfc.negoti));
                    prepinacPort.add(new JLabel(" VLAN:"));
                    prepinacPort.add(new JLabel(Files_rfc.vlan));
                    prepinacPort.add(new JLabel(" IP adresa:"));
                    prepinacPort.add(new JLabel(Files_rfc.ip));
                    prepinacPort.add(new JLabel(" MAC adresa:"));
                    prepinacPort.add(new JLabel(Files_rfc.mac));
                    prepinacPort.setOpaque(false);

                    // Nine label and value pairs. Each value is indented by five spaces, and the
                    // rate and margin fields get a percent sign.
                    JPanel prepinacRfc = new JPanel(new GridLayout(9, 2));
                    prepinacRfc.add(new JLabel(" Míra propustnosti(local to remote):"));
                    prepinacRfc.add(new JLabel("     " + Files_rfc.localToRemoteT + "%"));
                    prepinacRfc.add(new JLabel(" Míra propustnosti(remote to local):"));
                    prepinacRfc.add(new JLabel("     " + Files_rfc.remoteToLocalT + "%"));
                    prepinacRfc.add(new JLabel(" Doba testu propustnosti:"));
                    prepinacRfc.add(new JLabel("     " + Files_rfc.trTime));
                    prepinacRfc.add(new JLabel(" Doba testu zatížitelnosti: "));
                    prepinacRfc.add(new JLabel("     " + Files_rfc.bbTime));
                    prepinacRfc.add(new JLabel(" Míra ztrátovosti(local to remote):"));
                    prepinacRfc.add(new JLabel("     " + Files_rfc.localToRemoteFL + "%"));
                    prepinacRfc.add(new JLabel(" Míra ztrátovosti(remote to local):"));
                    prepinacRfc.add(new JLabel("     " + Files_rfc.remoteToLocalFL + "%"));
                    prepinacRfc.add(new JLabel(" Doba testu ztrátovosti:"));
                    prepinacRfc.add(new JLabel("     " + Files_rfc.flTime));
                    prepinacRfc.add(new JLabel(" Doba testu zpoždění:"));
                    prepinacRfc.add(new JLabel("     " + Files_rfc.lTime));
                    prepinacRfc.add(new JLabel(" Margin:"));
                    prepinacRfc.add(new JLabel("     " + Files_rfc.margin + "%"));
                    prepinacRfc.setOpaque(false);


                    JTabbedPane prepinacKonfig = new JTabbedPane();
                    prepinacKonfig.addTab("Port", prepinacPort);
                    prepinacKonfig.addTab("RFC2544", prepinacRfc);
                    prepinacKonfig.setBackground(Color.white);


                    // Configuration column: its heading at the top, the three general settings in
                    // the centre and the Port and RFC2544 tabs at the bottom.
                    JPanel konfig = new JPanel(new BorderLayout());
                    konfig.add(nadpisKonfig, BorderLayout.NORTH);
                    konfig.add(severKonfig, BorderLayout.CENTER);
                    konfig.add(prepinacKonfig, BorderLayout.SOUTH);
                    TitledBorder titledk = new TitledBorder("><");
                    titledk.setTitleColor(Color.LIGHT_GRAY);
                    konfig.setBorder(titledk);


                    // vysledky

                    JLabel vysl = new JLabel("Výsledky", JLabel.CENTER);
                    vysl.setFont(new Font("Dialog", Font.PLAIN, 16));
                    propustnost = new JPanel(new BorderLayout());
                    // GridLayout ignores the column count when rows are set and uses columns =
                    // ceil(components / rows). The blank labels bring the count to nine, which
                    // keeps three columns; six components would give only two. The same padding is
                    // used in the next three panels.
                    JPanel severPropustnost = new JPanel(new GridLayout(3, 3));
                    severPropustnost.add(new JLabel("    Vrstva: "));
                    severPropustnost.add(new JLabel(Files_rfc.propustnostVrstvy));
                    severPropustnost.add(new JLabel(""));
                    severPropustnost.add(new JLabel("    Zobrazení výsledků: "));
                    severPropustnost.add(new JLabel(Files_rfc.propustnostZobrazeni));
                    severPropustnost.add(new JLabel(""));
                    severPropustnost.add(new JLabel(""));
                    severPropustnost.add(new JLabel(""));
                    severPropustnost.add(new JLabel(""));

                    JPanel zatizitelnost = new JPanel(new BorderLayout());
                    JPanel severZatizitelnost = new JPanel(new GridLayout(3, 3));
                    severZatizitelnost.add(new JLabel("    Vrstva: "));
                    severZatizitelnost.add(new JLabel(Files_rfc.zatizitelnostVrstvy));
                    severZatizitelnost.add(new JLabel(""));
                    severZatizitelnost.add(new JLabel("    Zobrazení výsledků: "));
                    severZatizitelnost.add(new JLabel(Files_rfc.zatizitelnostZobrazeni));
                    severZatizitelnost.add(new JLabel(""));
                    severZatizitelnost.add(new JLabel(""));
                    severZatizitelnost.add(new JLabel(""));
                    severZatizitelnost.add(new JLabel(""));

                    JPanel ztratovost = new JPanel(new BorderLayout());
                    JPanel severZtratovost = new JPanel(new GridLayout(3, 3));
                    severZtratovost.add(new JLabel("    Zobrazení výsledků: "));
                    severZtratovost.add(new JLabel(Files_rfc.ztratovostZobrazeni));
                    severZtratovost.add(new JLabel(""));
                    severZtratovost.add(new JLabel("    Zobrazený krok: "));
                    severZtratovost.add(new JLabel(Files_rfc.krok));
                    severZtratovost.add(new JLabel(""));
                    severZtratovost.add(new JLabel(""));
                    severZtratovost.add(new JLabel(""));
                    severZtratovost.add(new JLabel(""));

                    JPanel zpozdeni = new JPanel(new BorderLayout());
                    JPanel severZpozdeni = new JPanel(new GridLayout(3, 3));
                    severZpozdeni.add(new JLabel("    Zobrazení výsledků: "));
                    severZpozdeni.add(new JLabel(Files_rfc.zpozdeniZobrazeni));
                    severZpozdeni.add(new JLabel(""));
                    severZpozdeni.add(new JLabel("    Zpožďovací mód: "));
                    severZpozdeni.add(new JLabel(Files_rfc.mod));
                    severZpozdeni.add(new JLabel(""));
                    severZpozdeni.add(new JLabel(""));
                    severZpozdeni.add(new JLabel(""));
                    severZpozdeni.add(new JLabel(""));

                    // Each array length is also the column count the renderer loops below walk, so
                    // a table of data must have exactly as many columns as its name array has
                    // entries.
                    String[] nazvySloupcu1 = {"Velikost rámce(B)", "Místní až vzdálená(Mbps)", "Vzdálená až místní(Mbps)"};
                    String[] nazvySloupcu2 = {"Velikost rámce(B)", "Místní až vzdálená(Rámců/shluk)", "Vzdálená až místní(Rámců/shluk)"};
                    String[] nazvySloupcu3 = {"Velikost rámce(B)", "Místní až vzdálená(%)", "Vzdálená až místní(%)"};
                    String[] nazvySloupcu4 = {"Velikost rámce(B)", "Doba cesty tam i zpět(ms)"};


                    // Each table takes its rows from a two-dimensional array field of Files_rfc.
                    // tabulkaT and the panels around it are kept in public fields, while the other
                    // three tables stay local.
                    tabulkaT = new JTable(Files_rfc.propustnost, nazvySloupcu1);
                    JTable tabulkaB = new JTable(Files_rfc.zatizitelnost, nazvySloupcu2);
                    JTable tabulkaF = new JTable(Files_rfc.ztratovost, nazvySloupcu3);
                    JTable tabulkaL = new JTable(Files_rfc.zpozdeni, nazvySloupcu4);


                    // One centring renderer is shared by every column of all four result tables.
                    DefaultTableCellRenderer dtcr = new DefaultTableCellRenderer();

                    dtcr.setHorizontalAlignment(JLabel.CENTER);
                    for (int i = 0; i < nazvySloupcu1.length; i++) {
                        tabulkaT.getColumnModel().getColumn(i).setCellRenderer(dtcr);
                    }
                    for (int i = 0; i < nazvySloupcu2.length; i++) {
                        tabulkaB.getColumnModel().getColumn(i).setCellRenderer(dtcr);
                    }
                    for (int i = 0; i < nazvySloupcu3.length; i++) {
                        tabulkaF.getColumnModel().getColumn(i).setCellRenderer(dtcr);
                    }
                    for (int i = 0; i < nazvySloupcu4.length; i++) {
                        tabulkaL.getColumnModel().getColumn(i).setCellRenderer(dtcr);
                    }

                    scrollPane1 = new JScrollPane(tabulkaT);
                    propustnost.add(severPropustnost, BorderLayout.NORTH);
                    propustnost.add(scrollPane1, BorderLayout.CENTER);
                    severPropustnost.setOpaque(false);
                    propustnost.setOpaque(false);

                    JScrollPane scrollPane2 = new JScrollPane(tabulkaB);
                    zatizitelnost.add(severZatizitelnost, BorderLayout.NORTH);
                    zatizitelnost.add(scrollPane2, BorderLayout.CENTER);
                    severZatizitelnost.setOpaque(false);
                    zatizitelnost.setOpaque(false);

                    JScrollPane scrollPane3 = new JScrollPane(tabulkaF);
                    ztratovost.add(severZtratovost, BorderLayout.NORTH);
                    ztratovost.add(scrollPane3, BorderLayout.CENTER);
                    severZtratovost.setOpaque(false);
                    ztratovost.setOpaque(false);

                    JScrollPane scrollPane4 = new JScrollPane(tabulkaL);
                    zpozdeni.add(severZpozdeni, BorderLayout.NORTH);
                    zpozdeni.add(scrollPane4, BorderLayout.CENTER);
                    severZpozdeni.setOpaque(false);
                    zpozdeni.setOpaque(false);


                    // Results are split into throughput, back-to-back, frame loss and latency
                    // tabs, each a summary grid above its scrolled table.
                    prepinacVysledky = new JTabbedPane();
                    prepinacVysledky.addTab("Propustnost", propustnost);
                    prepinacVysledky.addTab("Zatížitelnost", zatizitelnost);
                    prepinacVysledky.addTab("Ztrátovost", ztratovost);
                    prepinacVysledky.addTab("Zpoždění", zpozdeni);

                    vysledky = new JPanel(new BorderLayout());
                    vysledky.add(vysl, BorderLayout.NORTH);
                    vysledky.add(prepinacVysledky, BorderLayout.CENTER);

                    // Configuration sits on the left at its preferred width, and the results take
                    // the rest of the width.
                    konfigVysledky = new JPanel(new BorderLayout());
                    konfigVysledky.add(konfig, BorderLayout.WEST);
                    konfigVysledky.add(vysledky, BorderLayout.CENTER);
                    TitledBorder titledv = new TitledBorder("><");
                    titledv.setTitleColor(Color.LIGHT_GRAY);
                    vysledky.setBorder(titledv);


                    JLabel alarmy = new JLabel("Alarmy", JLabel.CENTER);
                    alarmy.setFont(new Font("Dialog", Font.PLAIN, 16));
                    JLabel frekvence = new JLabel(" Frekvence[s]: " + Files_rfc.portAlarmsFrequency);
                    JLabel eth_linka = new JLabel(" Linka[s]: " + Files_rfc.ethernetAlarmsLink);

                    JLabel chyby = new JLabel("Chyby", JLabel.CENTER);
                    chyby.setFont(new Font("Dialog", Font.PLAIN, 16));

                    JLabel statistiky = new JLabel("Statistiky", JLabel.CENTER);
                    statistiky.setFont(new Font("Dialog", Font.PLAIN, 16));
                    JLabel pocetPlatnychRamcu = new JLabel(" Počet platných rámců");
                    pocetPlatnychRamcu.setFont(new Font("Dialog", Font.PLAIN, 14));
                    JLabel txPocet = new JLabel(" Celkový počet vyslaných rámců: " + Files_rfc.txFrameCount);
                    JLabel rxPocet = new JLabel(" Celkový počet přijatých rámců: " + Files_rfc.rxFrameCount);

                    JTabbedPane prepinacW = new JTabbedPane();
                    JTabbedPane prepinacB = new JTabbedPane();

                    JPanel westFrekvence = new JPanel(new BorderLayout());
                    JPanel westLinka = new JPanel(new BorderLayout());
                    JPanel west = new JPanel(new BorderLayout());
                    // Nine rows of four: a header row, then eight error kinds, each showing
                    // ethernetErrors[k][0], [1] and [2] under Sekundy, Počet and Poměr.
                    JPanel bottomEthernet = new JPanel(new GridLayout(9, 4));
                    // Three rows of four: a header row, then IP header and UDP rows from
                    // upperLayerErrors[0] and [1].
                    JPanel bottomUpper = new JPanel(new GridLayout(3, 4));
                    JPanel bottom = new JPanel(new BorderLayout());

                    JPanel eastPanel = new JPanel(new BorderLayout());
                    JPanel east = new JPanel(new BorderLayout());

                    westFrekvence.add(frekvence, BorderLayout.CENTER);
                    westLinka.add(eth_linka, BorderLayout.CENTER);

                    bottomEthernet.add(new JLabel(""));
                    bottomEthernet.add(new JLabel("   Sekundy"));
                    bottomEthernet.add(new JLabel("   Počet"));
                    bottomEthernet.add(new JLabel("   Poměr"));

                    bottomEthernet.add(new JLabel(" Symbol"));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[0][0]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[0][1]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[0][2]));

                    bottomEthernet.add(new JLabel(" Nečinnost"));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[1][0]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[1][1]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[1][2]));

                    bottomEthernet.add(new JLabel(" Chyb. přenos"));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[2][0]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[2][1]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[2][2]));

                    bottomEthernet.add(new JLabel(" FCS"));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[3][0]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[3][1]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[3][2]));

                    bottomEthernet.add(new JLabel(" Jabber/Giant"));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[4][0]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[4][1]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[4][2]));

                    bottomEthernet.add(new JLabel(" Runt"));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[5][0]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[5][1]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[5][2]));

                    bottomEthernet.add(new JLabel(" Nedostatečný"));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[6][0]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[6][1]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[6][2]));

                    bottomEthernet.add(new JLabel(" Zarovnání"));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[7][0]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[7][1]));
                    bottomEthernet.add(new JLabel("   " + Files_rfc.ethernetErrors[7][2]));

                    bottomUpper.add(new JLabel(" Kon.součet"));
                    bottomUpper.add(new JLabel(" Sekundy"));
                    bottomUpper.add(new JLabel(" Počet"));
                    bottomUpper.add(new JLabel(" Poměr"));

                    bottomUpper.add(new JLabel(" IP hlavička"));
                    bottomUpper.add(new JLabel(" " + Files_rfc.upperLayerErrors[0][0]));
                    bottomUpper.add(new JLabel(" " + Files_rfc.upperLayerErrors[0][1]));
                    bottomUpper.add(new JLabel(" " + Files_rfc.upperLayerErrors[0][2]));

                    bottomUpper.add(new JLabel(" UDP"));
                    bottomUpper.add(new JLabel(" " + Files_rfc.upperLayerErrors[1][0]));
                    bottomUpper.add(new JLabel(" " + Files_rfc.upperLayerErrors[1][1]));
                    bottomUpper.add(new JLabel(" " + Files_rfc.upperLayerErrors[1][2]));

                    // The blank labels above and below the two frame counts add vertical spacing
                    // inside the statistics panel.
                    JPanel sever = new JPanel(new BorderLayout());
                    JPanel stred = new JPanel(new BorderLayout());
                    JPanel pocet = new JPanel(new BorderLayout());
                    pocet.add(sever, BorderLayout.NORTH);
                    pocet.add(stred, BorderLayout.CENTER);

                    sever.add(new JLabel(" "), BorderLayout.NORTH);
                    sever.add(txPocet, BorderLayout.CENTER);
                    sever.add(new JLabel(" "), BorderLayout.SOUTH);
                    stred.add(rxPocet, BorderLayout.NORTH);
                    stred.add(new JLabel(" "), BorderLayout.CENTER);
                    stred.add(new JLabel(" "), BorderLayout.SOUTH);
                    sever.setBackground(Color.white);
                    stred.setBackground(Color.white);

                    pocet.setBackground(Color.white);

                    eastPanel.add(pocetPlatnychRamcu, BorderLayout.NORTH);
                    eastPanel.add(pocet, BorderLayout.CENTER);

                    prepinacW.addTab("Port", westFrekvence);
                    prepinacW.addTab("Ethernet", westLinka);

                    prepinacB.addTab("Ethernet", bottomEthernet);
                    prepinacB.addTab("Vyšší vrstvy", bottomUpper);

                    west.add(alarmy, BorderLayout.NORTH);
                    west.add(prepinacW, BorderLayout.CENTER);

                    bottom.add(chyby, BorderLayout.NORTH);
                    bottom.add(prepinacB, BorderLayout.CENTER);

                    east.add(statistiky, BorderLayout.NORTH);
                    east.add(eastPanel, BorderLayout.CENTER);

                    westFrekvence.setOpaque(false);
                    westLinka.setOpaque(false);

                    bottomEthernet.setOpaque(false);
                    bottomUpper.setOpaque(false);
                    TitledBorder titledw = new TitledBorder("><");
                    titledw.setTitleColor(Color.LIGHT_GRAY);
                    west.setBorder(titledw);

                    TitledBorder titledb = new TitledBorder("><");
                    titledb.setTitleColor(Color.LIGHT_GRAY);
                    bottom.setBorder(titledb);

                    TitledBorder titlede = new TitledBorder("><");
                    titlede.setTitleColor(Color.LIGHT_GRAY);
                    east.setBorder(titlede);

                    // A one-row grid gives the alarm, error and statistics panels equal widths.
                    alarmyChybyStatistiky = new JPanel(new GridLayout(1, 3));
                    alarmyChybyStatistiky.add(west);
                    alarmyChybyStatistiky.add(bottom);
                    alarmyChybyStatistiky.add(east);

                    pane2 = new JPanel(new BorderLayout());
                    // Informace now applies, because the selected tab shows a second-kind file.
                    jMenuItem4.setEnabled(true);
                    pane2.add(nadpis, BorderLayout.NORTH);
                    pane2.add(konfigVysledky, BorderLayout.CENTER);
                    pane2.add(alarmyChybyStatistiky, BorderLayout.SOUTH);
                    // The tab title is the file name without its folder, its tool tip the full path.
                    zalozky.addTab(chooser.getSelectedFile().getName(), null, pane2, chooser.getSelectedFile().toString());
                    zalozky.setTabComponentAt(zalozky.getTabCount() - 1, new ButtonTabComponent(zalozky));
                    zalozky.setSelectedIndex(zalozky.getTabCount() - 1);
                    pane2.setOpaque(false);
                    // With no constraint, the content pane's default BorderLayout places the tab
                    // pane at CENTER.
                    getContentPane().add(zalozky);
                    setSize(900, 570);
                    validate();
                    repaint();

                }
            } catch (Exception e) {
                // A failure while building the tab puts the tab pane back with the tabs it already
                // had. The Limit item stays enabled.
                getContentPane().add(zalozky, BorderLayout.CENTER);
                validate();
                JOptionPane.showMessageDialog(this, "Soubor nelze načíst: " + e, "Chyba", JOptionPane.ERROR_MESSAGE);
            }

        }

    }

    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {
        // Ends the JVM with exit status 3.
        System.exit(3);
    }

    /**
     * Prints the Printable that a new Tisk supplies. printDialog returns false when the user
     * cancels, and nothing is printed then. A PrinterException during printing is shown in an
     * error dialog.
     */
    private void jMenuItemTiskActionPerformed(java.awt.event.ActionEvent evt) {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(new Tisk());
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                /* The job did not successfully complete */
                JOptionPane.showMessageDialog(this, "Tisk se nezdařil: " + ex.getMessage(), "Chyba", JOptionPane.ERROR_MESSAGE);
            }
        }



    }

    /**
     * Opens the dialog matching the type of the file in the selected tab.
     */
    public void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) throws IOException {

        // The two checks are independent. The dialog opened depends on what each reader returns
        // for the selected tab's file, whose full path is the tab's tool tip. With no tab open
        // there is no file, and nothing opens.
        if (zalozky.getSelectedIndex() == -1) {
            return;
        }
        if ("FasTesT Results".
                equals(Files_new.zjisteniHlavicky(zalozky.getToolTipTextAt(zalozky.getSelectedIndex())))) {
            Dialog limit = new Dialog(this, "Výpočet limitu", "message");
            System.out.println("exf");
        }
        if ("EXFO Electro-Optical Engineering Inc.".
                equals(Files_rfc.zjisteniHlavicky(zalozky.getToolTipTextAt(zalozky.getSelectedIndex())))) {
            DialogLimit limit = new DialogLimit(this, "Vyhodnocení naměřených hodnot testu", "message");
        }

    }

    /**
     * Opens DialogRfc with the frame as owner. The menu item is enabled only after a second-kind
     * tab has been built.
     */
    private void jMenuItem4ActionPerformed(java.awt.event.ActionEvent evt) {
        DialogRfc limit = new DialogRfc(this, "Informace", "message");
    }

    /**
     * Sets the content pane's size directly. The frame's root pane sizes it again on its next
     * layout pass.
     */
    public void nastavVelikost() {
        getContentPane().setSize(300, 300);
    }

    /**
     * The window created by main.
     */
    public static Projekt instance;
    /**
     * These public fields hold the results components of the second-kind tab built most recently,
     * and are replaced on each such open.
     */
    public JPanel vysledky;
    public JPanel propustnost;
    public JTabbedPane prepinacVysledky;
    public JScrollPane scrollPane1;
    public JTable tabulkaT;

    /**
     * Starting point of the application.
     *
     * @param args ignored.
     */
    public static void main(String[] args) throws IOException {
        try {
            // Uses the platform's own look and feel. If it cannot be set, the exception is ignored
            // and Swing's default look and feel stays.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

        } catch (Exception e) {
        }

        // Creates and shows the window with only the title label in it. The Soubor menu is the way
        // to load data.
        instance = new Projekt("Projekt");
        instance.setVisible(true);

    }
}
