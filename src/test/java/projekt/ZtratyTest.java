/*
 * Checks what the main window builds from fibre loss files: the table of directions,
 * per-wavelength averages and summary rows, the bar chart, the fibre combo and the grouped table
 * header. Some files come from test resources and others are written by Okna.souborZtrat, covering
 * long, short, incomplete, foreign and broken input. The window and the static combo are shared,
 * and each test opens its own file first.
 */
package projekt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jfree.data.category.CategoryDataset;
import org.junit.BeforeClass;
import org.junit.Test;

public class ZtratyTest {

    static Projekt okno;

    @BeforeClass
    public static void spust() throws Exception {
        okno = Okna.spust();
    }

    /**
     * The chart's value for series "First" at that wavelength; the tests expect it to equal the
     * selected fibre's average cell for that wavelength.
     */
    static double graf(String vlnovaDelka) {
        CategoryDataset data = okno.chart1.getCategoryPlot().getDataset();
        return data.getValue("First", vlnovaDelka).doubleValue();
    }

    @Test
    public void otevreniSouboruZtrat() throws Exception {
        Okna.otevri("fastest-2wl.txt");

        assertEquals("fastest-2wl.txt", okno.zalozky.getTitleAt(okno.zalozky.getSelectedIndex()));
        assertTrue(Okna.polozka("Limit").isEnabled());
        JTable t = okno.table;
        // Fibre name, then A->B, B->A and average for each of the two wavelengths.
        assertEquals(7, t.getColumnCount());
        assertEquals("Vlákno", t.getColumnName(0));
        assertEquals("A->B", t.getColumnName(4));
        assertEquals("průměr", t.getColumnName(6));
        assertEquals(6, t.getRowCount());
        assertArrayEquals(new Object[]{"1", "2.123", "2.235", "2.179", "1.5", "1.7", "1.6"}, Okna.radek(okno.table, 0));
        // an empty B->A counts as 0 and is not halved; its column gets no summaries
        assertArrayEquals(new Object[]{"2", "3.0", "3.2", "3.1", "2.4", "", "2.4"}, Okna.radek(okno.table, 1));
        // Summary rows follow the three fibre rows. The 1550 A->B average is (1.5 + 2.4 + 1.25) /
        // 3 = 1.71666, shown rounded as "1.717".
        assertArrayEquals(new Object[]{"průměr", "2.341", "2.512", "2.426", "1.717", null, "1.767"}, Okna.radek(okno.table, 3));
        assertArrayEquals(new Object[]{"maximum", "3.0", "3.2", "3.1", "2.4", null, "2.4"}, Okna.radek(okno.table, 4));
        assertArrayEquals(new Object[]{"minimum", "1.9", "2.1", "2.0", "1.25", null, "1.3"}, Okna.radek(okno.table, 5));

        // One entry per fibre, and the first is selected after opening.
        assertEquals(3, Projekt.combo.getItemCount());
        assertEquals("3", Projekt.combo.getItemAt(2));
        assertEquals(0, Projekt.combo.getSelectedIndex());
        assertEquals(2.179, graf("1310"), 1e-9);
        assertEquals(1.6, graf("1550"), 1e-9);
        assertEquals("1310 nm", okno.tabPane.getTitleAt(0));
        assertEquals("1550 nm", okno.tabPane.getTitleAt(1));
    }

    @Test
    public void vyberVlakna() throws Exception {
        Okna.otevri("fastest-2wl.txt");

        // Choosing fibre 2 swaps the chart to its averages and selects its table row.
        Okna.naEdt(() -> Projekt.combo.setSelectedIndex(1));
        assertEquals(3.1, graf("1310"), 1e-9);
        assertEquals(2.4, graf("1550"), 1e-9);
        assertEquals(1, okno.table.getSelectedRow());
        // the panel's Limit uses fibre 2's own length: 7.5 km × 0.4 dB/km
        List<String> panel = Okna.texty(okno.tabPane.getComponentAt(0));
        assertEquals("3.1 dB", panel.get(panel.indexOf("Útlum:  ") + 1));
        assertEquals("- dB", panel.get(panel.indexOf("ORL B:  ") + 1));
        assertEquals("7.5 km", panel.get(panel.indexOf("Vzdálenost:  ") + 1));
        assertEquals("3.0 dB", panel.get(panel.indexOf("Limit:  ") + 1));

        // a fibre row of the table moves the combo
        Okna.naEdt(() -> okno.table.changeSelection(2, 0, false, false));
        assertEquals(2, Projekt.combo.getSelectedIndex());
        assertEquals(2.0, graf("1310"), 1e-9);
        assertEquals(2, okno.table.getSelectedRow());
    }

    // Paints the header and returns where each text was drawn.
    static Map<String, List<Rectangle>> kresliZahlavi() throws Exception {
        // Maps each drawn text to the bounds its label had when painted. The renderer pane places
        // the label before painting it, so the bounds are the cell rectangle.
        Map<String, List<Rectangle>> kresleno = new HashMap<String, List<Rectangle>>();
        Okna.naEdt(() -> {
            JTableHeader h = okno.table.getTableHeader();
            // The recording renderer is used for this one paint only, and the real one is put back
            // afterwards.
            TableCellRenderer puvodni = h.getDefaultRenderer();
            // Each call returns a new label whose paint records its text and bounds instead of
            // drawing.
            h.setDefaultRenderer((table, hodnota, vybrana, fokus, r, s) -> new JLabel(String.valueOf(hodnota)) {

                @Override
                public void paint(Graphics g) {
                    kresleno.computeIfAbsent(getText(), k -> new ArrayList<Rectangle>()).add(getBounds());
                }
            });
            // Goes through the header's UI, so the captions and names are laid out as in the
            // two-row painting.
            h.paint(new BufferedImage(h.getWidth(), h.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
            h.setDefaultRenderer(puvodni);
        });
        return kresleno;
    }

    /**
     * The expected caption rectangle: the union of the first column's cell and the one two to the
     * right, cut to the top half of the header.
     */
    static Rectangle skupina(int prvni) {
        JTableHeader h = okno.table.getTableHeader();
        Rectangle r = h.getHeaderRect(prvni).union(h.getHeaderRect(prvni + 2));
        // Same integer halving as the UI's row split, so odd heights match exactly.
        r.height = h.getHeight() / 2;
        return r;
    }

    @Test
    public void zahlaviSeSkupinami() throws Exception {
        Okna.otevri("fastest-2wl.txt");
        Map<String, List<Rectangle>> kresleno = kresliZahlavi();
        assertEquals(List.of(skupina(1)), kresleno.get("útlum [dB] pro 1310nm"));
        assertEquals(List.of(skupina(4)), kresleno.get("útlum [dB] pro 1550nm"));
        // Vlákno is in no group, so its single cell covers the whole header height.
        assertEquals(List.of(okno.table.getTableHeader().getHeaderRect(0)), kresleno.get("Vlákno"));
        Rectangle nazev = okno.table.getTableHeader().getHeaderRect(2);
        // The name row starts at half the height and takes the rest; with height 33 that is y 16
        // and height 17, as the UI computes.
        nazev.y = nazev.height / 2;
        nazev.height -= nazev.y;
        // B->A appears once per group, so the list is searched rather than compared whole.
        assertTrue(kresleno.get("B->A").contains(nazev));

        // the groups of the file before are no longer drawn
        Okna.otevri("fastest-4wl.txt");
        kresleno = kresliZahlavi();
        assertEquals(List.of(skupina(1)), kresleno.get("útlum [dB] pro 1310nm"));
        assertEquals(List.of(skupina(4)), kresleno.get("útlum [dB] pro 1490nm"));
        assertEquals(List.of(skupina(7)), kresleno.get("útlum [dB] pro 1550nm"));
        assertEquals(List.of(skupina(10)), kresleno.get("útlum [dB] pro 1625nm"));
        // Combo entries are the fibre names from the file.
        assertEquals("A2", Projekt.combo.getItemAt(1));
    }

    @Test
    public void dlouhySoubor() throws Exception {
        // 100 fibres at two wavelengths: 200 rows and over 9000 characters
        String[] radky = new String[200];
        for (int i = 0; i < radky.length; i++) {
            // i / 2 + 1 gives F001 to F100, each twice; even i is the 1310 row and odd i the 1550
            // row.
            radky[i] = Okna.mereni(String.format("F%03d", i / 2 + 1), i % 2 == 0 ? "1310" : "1550", "1.5", "1.7");
        }
        Okna.otevri(Okna.souborZtrat("mnoho.txt", radky));
        assertEquals("mnoho.txt", okno.zalozky.getTitleAt(okno.zalozky.getSelectedIndex()));
        // 100 fibre rows plus the three summary rows.
        assertEquals(103, okno.table.getRowCount());
        // Row 99 is the last fibre, F100.
        assertArrayEquals(new Object[]{"F100", "1.5", "1.7", "1.6", "1.5", "1.7", "1.6"}, Okna.radek(okno.table, 99));

        // a single fibre
        Okna.otevri(Okna.souborZtrat("jedno.txt", Okna.mereni("1", "1310", "2.0", "2.2"), Okna.mereni("1", "1550", "1.0", "1.2")));
        // One fibre row plus three summaries.
        assertEquals(4, okno.table.getRowCount());
        assertArrayEquals(new Object[]{"1", "2.0", "2.2", "2.1", "1.0", "1.2", "1.1"}, Okna.radek(okno.table, 0));
    }

    @Test
    public void chybejiciHodnoty() throws Exception {
        // both directions empty, and a row that ends at its empty B->A
        Okna.otevri(Okna.souborZtrat("prazdne.txt", Okna.mereni("1", "1310", "2.0", "2.2"), Okna.mereni("1", "1550", "", ""),
                "2\t1310\t2.0\tPass\t", Okna.mereni("2", "1550", "1.0", "1.2")));
        // With both 1550 values empty, those cells are empty strings and the 1550 average is
        // "0.0".
        assertArrayEquals(new Object[]{"1", "2.0", "2.2", "2.1", "", "", "0.0"}, Okna.radek(okno.table, 0));
        // The truncated row leaves B->A empty, and the average is A->B alone, 2.0.
        assertArrayEquals(new Object[]{"2", "2.0", "", "2.0", "1.0", "1.2", "1.1"}, Okna.radek(okno.table, 1));
        // The average columns are still summarised: (2.1 + 2.0) / 2 = 2.05 and (0.0 + 1.1) / 2 =
        // 0.55. Columns with an empty cell get null.
        assertArrayEquals(new Object[]{"průměr", "2.0", null, "2.05", null, null, "0.55"}, Okna.radek(okno.table, 2));

        // fibre 2 lacks its 1550 row: its cells stay empty, as do that group's summaries
        Okna.otevri(Okna.souborZtrat("chybi.txt", Okna.mereni("1", "1310", "2.0", "2.2"), Okna.mereni("1", "1550", "1.0", "1.2"),
                Okna.mereni("2", "1310", "3.0", "3.2"), Okna.mereni("3", "1310", "2.0", "2.2"), Okna.mereni("3", "1550", "1.0", "1.2")));
        // A cell with no data row is null, while an empty value in a data row gives an empty
        // string.
        assertArrayEquals(new Object[]{"2", "3.0", "3.2", "3.1", null, null, null}, Okna.radek(okno.table, 1));
        // The summary row comes right after the rows above: (2.0 + 3.0) / 2 = 2.5 and (2.2 + 3.2)
        // / 2 = 2.7.
        assertArrayEquals(new Object[]{"průměr", "2.5", "2.7", "2.6", null, null, null}, Okna.radek(okno.table, 2));
    }

    @Test
    public void neznamaVlnovaDelka() throws Exception {
        Okna.otevri(Okna.souborZtrat("cizi.txt", Okna.mereni("1", "850", "3.0", "3.2"), Okna.mereni("1", "1310", "1.0", "1.2"),
                Okna.mereni("2", "850", "3.0", "3.2"), Okna.mereni("2", "1310", "1.0", "1.4")));
        // Fibre 1 at 1310: (1.0 + 1.2) / 2 = 1.1.
        assertEquals(1.1, graf("1310"), 1e-9);
        Okna.naEdt(() -> Projekt.combo.setSelectedIndex(1));
        // Fibre 2 at 1310: (1.0 + 1.4) / 2 = 1.2.
        assertEquals(1.2, graf("1310"), 1e-9);
        // The 1310 caption sits over columns 4 to 6, the second group of three.
        assertEquals(List.of(skupina(4)), kresliZahlavi().get("útlum [dB] pro 1310nm"));
    }

    /**
     * Waits for any showing JDialog, reads its option pane message, closes it and returns the
     * message.
     */
    static String hlaska() throws Exception {
        JDialog dialog = Okna.okno(JDialog.class);
        String text = String.valueOf(Okna.najdi(dialog, JOptionPane.class).get(0).getMessage());
        Okna.zavri(dialog);
        return text;
    }

    @Test
    public void chybnySoubor() throws Exception {
        Okna.otevri("fastest-2wl.txt");
        int pocet = okno.zalozky.getTabCount();
        Okna.otevri(Okna.souborZtrat("spatne.txt", Okna.mereni("1", "1310", "abc", "2.2"), Okna.mereni("2", "1310", "2.0", "2.2")));
        // The file fails to load and a message is shown; no tab is added and the earlier tabs
        // remain.
        assertTrue(hlaska().startsWith("Soubor nelze načíst: java.lang.NumberFormatException"));
        assertEquals(pocet, okno.zalozky.getTabCount());
        assertTrue(okno.zalozky.isShowing());

        // a length that is no number fails while the tab is built
        Okna.otevri(Okna.souborZtrat("delka.txt", Okna.mereni("1", "1310", "3.0", "2.2").replace("2.0", "x")));
        assertTrue(hlaska().startsWith("Soubor nelze načíst"));
    }
}
