/*
 * Opens an RFC 2544 report and checks what the main window builds from it: the report tab's labels
 * and tables, the project dialog, closing a tab and printing. Labels are read through Okna.texty
 * and tables through Okna.najdi, both in component order. The tests share the single window, so
 * each one opens its own file before checking.
 */
package projekt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.Test;

public class RfcTest {

    static Projekt okno;

    @BeforeClass
    public static void spust() throws Exception {
        okno = Okna.spust();
    }

    @Test
    public void otevreniZpravy() throws Exception {
        Okna.otevri("rfc2544.txt");

        // Opening a file selects the new tab, so the selected component is this report.
        Component zalozka = okno.zalozky.getSelectedComponent();
        assertEquals("rfc2544.txt", okno.zalozky.getTitleAt(okno.zalozky.getSelectedIndex()));
        // Labels come back depth-first in component order, so the sublists below depend on each
        // value label following its row label.
        List<String> texty = Okna.texty(zalozka);
        assertTrue(texty.contains("Test linky "));
        assertTrue(texty.contains("Dvouportová"));
        assertTrue(texty.contains("1000Mbps"));
        assertTrue(texty.contains("Plný"));
        assertTrue(texty.contains("Zapnuto"));
        assertTrue(texty.contains("00:03:01:0A:0B:0C"));
        assertTrue(texty.contains("     95%"));
        assertTrue(texty.contains("     120s"));
        assertTrue(texty.contains("Round-Trip"));
        assertTrue(texty.contains(" Linka[s]: 0"));
        assertTrue(texty.contains(" Celkový počet přijatých rámců: 987654300"));
        // Idle and UDP rows: seconds, count, ratio
        assertEquals(List.of("   1", "   3", "   2.1E-09"), texty.subList(texty.indexOf(" Nečinnost") + 1, texty.indexOf(" Nečinnost") + 4));
        assertEquals(List.of(" 3", " 7", " 4.8E-09"), texty.subList(texty.indexOf(" UDP") + 1, texty.indexOf(" UDP") + 4));

        // Four tables in component order. The second has "--" in its 1518-byte row, and the fourth
        // has two columns.
        List<JTable> tabulky = Okna.najdi(zalozka, JTable.class);
        assertEquals(4, tabulky.size());
        assertEquals(7, tabulky.get(0).getRowCount());
        assertArrayEquals(new Object[]{"64", "761,9", "723,8"}, Okna.radek(tabulky.get(0), 0));
        assertArrayEquals(new Object[]{"1518", "--", "--"}, Okna.radek(tabulky.get(1), 6));
        assertArrayEquals(new Object[]{"64", "0,00", "0,05"}, Okna.radek(tabulky.get(2), 0));
        assertArrayEquals(new Object[]{"1280", "0,0489"}, Okna.radek(tabulky.get(3), 5));
        // Disabled at start, as StartTest checks; opening a report enables it.
        assertTrue(Okna.polozka("Informace").isEnabled());
    }

    @Test
    public void informaceOProjektu() throws Exception {
        Okna.otevri("rfc2544.txt");
        Okna.klikni("Informace");
        DialogRfc dialog = Okna.okno(DialogRfc.class);
        List<String> pole = new ArrayList<String>();
        for (JTextComponent t : Okna.najdi(dialog, JTextComponent.class)) {
            pole.add(t.getText());
        }
        // The dialog is closed before asserting, so a failed comparison does not leave a modal
        // window blocking later tests.
        Okna.zavri(dialog);
        assertEquals(List.of("J-2026-117", "Optonet s.r.o.", "Mesto Brno", "Petr Novak", "Backbone link A-B"), pole);
    }

    @Test
    public void zavreniZalozky() throws Exception {
        Okna.otevri("fastest-4wl.txt");
        Okna.otevri("rfc2544.txt");
        int pocet = okno.zalozky.getTabCount();
        Okna.vyberZalozku("fastest-4wl.txt");
        // The rfc tab was opened last, so it is at the end. Its component is taken before the
        // click because the index changes after removal.
        Component tlacitka = okno.zalozky.getTabComponentAt(pocet - 1);
        assertEquals(List.of("rfc2544.txt"), Okna.texty(tlacitka));
        // Closes a tab that is not selected: the button finds its own tab by component, not by
        // selection.
        Okna.naEdt(() -> Okna.najdi(tlacitka, JButton.class).get(0).doClick());

        assertEquals(pocet - 1, okno.zalozky.getTabCount());
        // The removed component is no longer in the pane, which is the -1 case that
        // ButtonTabComponent checks.
        assertEquals(-1, okno.zalozky.indexOfTabComponent(tlacitka));
        assertEquals("fastest-4wl.txt", okno.zalozky.getTitleAt(pocet - 2));
    }

    @Test
    public void tiskNaJednuStranu() throws Exception {
        Okna.otevri("rfc2544.txt");
        PageFormat strana = new PageFormat();
        // An image the size of a default page. The pixel loop counts anything not pure white as
        // drawn, so the image is filled first.
        BufferedImage obraz = new BufferedImage((int) strana.getWidth(), (int) strana.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = obraz.createGraphics();
        g.fillRect(0, 0, obraz.getWidth(), obraz.getHeight());
        int[] vysledek = new int[2];
        Okna.naEdt(() -> {
            // Each call gets fresh graphics, because print translates and scales the graphics it
            // is given.
            vysledek[0] = new Tisk().print(obraz.createGraphics(), strana, 0);
            // Any page index above 0 returns NO_SUCH_PAGE without drawing.
            vysledek[1] = new Tisk().print(obraz.createGraphics(), strana, 1);
        });
        assertEquals(Printable.PAGE_EXISTS, vysledek[0]);
        assertEquals(Printable.NO_SUCH_PAGE, vysledek[1]);
        int uvnitr = 0;
        int venku = 0;
        for (int x = 0; x < obraz.getWidth(); x++) {
            for (int y = 0; y < obraz.getHeight(); y++) {
                // True when the pixel lies in the page's imageable rectangle.
                boolean vPlose = x >= strana.getImageableX() && x < strana.getImageableX() + strana.getImageableWidth()
                        && y >= strana.getImageableY() && y < strana.getImageableY() + strana.getImageableHeight();
                if ((obraz.getRGB(x, y) & 0xffffff) != 0xffffff) {
                    if (vPlose) {
                        uvnitr++;
                    } else {
                        venku++;
                    }
                }
            }
        }
        // the window's content lands scaled down inside the imageable area
        assertTrue(uvnitr > 1000);
        // The scale is the smaller of 1 and the width and height ratios, so after the translate
        // neither dimension can spill past the imageable area.
        assertEquals(0, venku);
    }
}
