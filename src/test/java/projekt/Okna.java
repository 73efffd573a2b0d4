package projekt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the program as main does and drives its menus and modal windows.
 */
class Okna {

    // Projekt.combo is static, so one window serves the whole JVM.
    static Projekt spust() throws Exception {
        if (Projekt.instance == null) {
            Projekt.main(new String[0]);
        }
        naEdt(() -> { });
        return Projekt.instance;
    }

    static void naEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    static JMenuItem polozka(String text) {
        for (int i = 0; i < Projekt.instance.getJMenuBar().getMenuCount(); i++) {
            JMenu menu = Projekt.instance.getJMenuBar().getMenu(i);
            for (int j = 0; j < menu.getItemCount(); j++) {
                if (text.equals(menu.getItem(j).getText())) {
                    return menu.getItem(j);
                }
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    // A modal window blocks in the click, so the click goes later on the EDT.
    static void klikni(String text) {
        SwingUtilities.invokeLater(() -> polozka(text).doClick());
    }

    static <T extends Window> T okno(Class<T> trida) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (trida.isInstance(w) && w.isShowing()) {
                    return trida.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no window " + trida.getName());
    }

    // Closes a modal window and waits until the click that opened it is done.
    static void zavri(Window w) throws Exception {
        naEdt(w::dispose);
        naEdt(() -> { });
    }

    static File soubor(String jmeno) throws Exception {
        return new File(Okna.class.getResource("/" + jmeno).toURI());
    }

    // A loss file written for the test: the four lines before the data, the rows, an empty line.
    static File souborZtrat(String jmeno, String... radky) throws Exception {
        String obsah = "Test\nFasTesT Results\n\nFiber\tWavelength\tA->B\t\tB->A\t\t\tORL A\t\t\tORL B\t\t\tLength\n";
        File soubor = new File(Files.createTempDirectory("projekt").toFile(), jmeno);
        Files.writeString(soubor.toPath(), obsah + String.join("\n", radky) + "\n\n");
        return soubor;
    }

    // A data row of fibre, wavelength and both losses, with fixed ORL and length.
    static String mereni(String vlakno, String delka, String ab, String ba) {
        return vlakno + "\t" + delka + "\t" + ab + "\tPass\t" + ba + "\tPass\tPass\t45\tPass\t35\t44\tPass\t35\t2.0";
    }

    static void otevri(String jmeno) throws Exception {
        otevri(soubor(jmeno));
    }

    // Soubor > Otevřít.., picking the file in the chooser.
    static void otevri(File soubor) throws Exception {
        klikni("Otevřít..");
        okno(JDialog.class);
        naEdt(() -> {
            Projekt.instance.chooser.setSelectedFile(soubor);
            Projekt.instance.chooser.approveSelection();
        });
        naEdt(() -> { });
    }

    // The last tab of that title, that is the file opened last.
    static void vyberZalozku(String titulek) throws Exception {
        naEdt(() -> {
            for (int i = Projekt.instance.zalozky.getTabCount() - 1; i >= 0; i--) {
                if (titulek.equals(Projekt.instance.zalozky.getTitleAt(i))) {
                    Projekt.instance.zalozky.setSelectedIndex(i);
                    return;
                }
            }
            throw new AssertionError("no tab " + titulek);
        });
    }

    static Object[] radek(JTable t, int i) {
        Object[] radek = new Object[t.getColumnCount()];
        for (int j = 0; j < radek.length; j++) {
            radek[j] = t.getValueAt(i, j);
        }
        return radek;
    }

    static List<String> texty(Component c) {
        List<String> texty = new ArrayList<String>();
        for (JLabel label : najdi(c, JLabel.class)) {
            texty.add(label.getText());
        }
        return texty;
    }

    static <T extends Component> List<T> najdi(Component c, Class<T> trida) {
        List<T> nalezene = new ArrayList<T>();
        if (trida.isInstance(c)) {
            nalezene.add(trida.cast(c));
        }
        if (c instanceof Container) {
            for (Component dite : ((Container) c).getComponents()) {
                nalezene.addAll(najdi(dite, trida));
            }
        }
        return nalezene;
    }
}
