/*
 * Drives the two limit dialogs through the main window. The fibre loss dialog opens for a loss
 * file and the Ethernet dialog for an RFC 2544 report. Each check fills the fields and clicks
 * compute in one EDT task, then reads the dialog's labels. The open window and the static fibre
 * combo are shared with the other test classes.
 */
package projekt;

import static org.junit.Assert.assertEquals;

import javax.swing.JButton;

import org.junit.BeforeClass;
import org.junit.Test;

public class LimitTest {

    static Projekt okno;

    @BeforeClass
    public static void spust() throws Exception {
        okno = Okna.spust();
    }

    /**
     * All the setting and the click run in one waited EDT task, so the labels are final when the
     * caller asserts on them.
     */
    static void vypocitej(Dialog d, int vlakno, int delka, String svary, String konektory) throws Exception {
        Okna.naEdt(() -> {
            Dialog.cVlakno.setSelectedIndex(vlakno);
            Dialog.cDelka.setSelectedIndex(delka);
            d.tSvary.setText(svary);
            d.tKonektory.setText(konektory);
            d.pocitej.doClick();
        });
    }

    @Test
    public void limitVlakna() throws Exception {
        Okna.otevri("fastest-2wl.txt");
        Okna.klikni("Limit");
        Dialog d = Okna.okno(Dialog.class);
        assertEquals("Výpočet limitu", d.getTitle());

        // 2 × 0.2 + 1 × 1.0 + 7.5 km × 0.3 dB/km at 1550 nm
        vypocitej(d, 1, 1, "2", "1");
        assertEquals("3.65 dB", d.limDb.getText());
        assertEquals("2.4 dB", d.merDb.getText());
        assertEquals("v limitu", d.indikace.getText());
        // Picking fibre index 1 in the dialog also moves the main window's fibre combo to that
        // index.
        assertEquals(1, Projekt.combo.getSelectedIndex());

        // 7.5 km × 0.4 dB/km = 3.0 dB against 3.1 dB measured at 1310 nm
        vypocitej(d, 1, 0, "0", "0");
        assertEquals("3.0 dB", d.limDb.getText());
        assertEquals("nad limit !!!", d.indikace.getText());

        // An empty splice count and a non-integer connector count each get their own message.
        // Limit and indication are blanked, yet the combo still follows the fibre choice.
        vypocitej(d, 2, 0, "", "1.5");
        assertEquals("Zadejte počet svárů", d.hlaskaSvar.getText());
        assertEquals("Zadejte celé číslo", d.hlaskaKonektor.getText());
        assertEquals("", d.limDb.getText());
        assertEquals("", d.indikace.getText());
        assertEquals(2, Projekt.combo.getSelectedIndex());

        // The loss button fills the per-km loss label and reuses the splice message label for the
        // per-splice value.
        Okna.naEdt(() -> d.tlacUtlum.doClick());
        assertEquals("0.4 dB/km", d.utlumV.getText());
        assertEquals("0.2 dB/svár", d.hlaskaSvar.getText());
        Okna.zavri(d);
    }

    /**
     * Same pattern as vypocitej: test type, frame size and limit text are set, then compute is
     * clicked in one waited EDT task.
     */
    static void vyhodnot(DialogLimit d, int test, int paket, String limit) throws Exception {
        Okna.naEdt(() -> {
            d.test.setSelectedIndex(test);
            d.paket.setSelectedIndex(paket);
            d.limit.setText(limit);
            d.pocitej.doClick();
        });
    }

    @Test
    public void limitEthernetu() throws Exception {
        Okna.otevri("rfc2544.txt");
        Okna.klikni("Limit");
        DialogLimit d = Okna.okno(DialogLimit.class);

        // (761,9 + 723,8) / 2 at 64 bytes
        vyhodnot(d, 0, 0, "700");
        assertEquals("742.85", d.namereno.getText());
        assertEquals(" Mbps", d.jednotkaNamer.getText());
        assertEquals(" v limitu", d.indikace.getText());
        // throughput and burst have to reach their limit
        vyhodnot(d, 0, 0, "800");
        assertEquals(" pod limitem", d.indikace.getText());
        // The comma is accepted as a decimal separator. This limit equals the measured burst count
        // 1450892.5, so equality counts as within the limit.
        vyhodnot(d, 1, 0, "1450892,5");
        assertEquals(" v limitu", d.indikace.getText());
        vyhodnot(d, 3, 0, "abc");
        assertEquals(" zadejte číslo", d.indikace.getText());

        // For test index 2 the measured value 0.025 equals the limit, and the result reads over
        // the limit.
        vyhodnot(d, 2, 0, "0.025");
        assertEquals("0.025", d.namereno.getText());
        assertEquals(" nad limitem", d.indikace.getText());

        // latency alone, not averaged
        vyhodnot(d, 3, 1, "1");
        assertEquals("0.0145", d.namereno.getText());
        assertEquals(" ms", d.jednotkaNamer.getText());

        // Frame size index 6 is the 1518-byte row, which holds "--" in the report, so no
        // comparison is made.
        vyhodnot(d, 1, 6, "100");
        assertEquals("--", d.namereno.getText());
        assertEquals(" neměřeno", d.indikace.getText());

        // With an empty limit the measured value and its unit are still shown, and only the
        // indication asks for a limit.
        vyhodnot(d, 1, 0, "");
        assertEquals("1450892.5", d.namereno.getText());
        assertEquals(" rámců/burst", d.jednotkaNamer.getText());
        assertEquals(" zadejte limit", d.indikace.getText());
        Okna.zavri(d);
    }

    /**
     * The dialog class that opens depends on the selected tab. If the wrong one opened, Okna.okno
     * would fail after its 200 polls of 50 ms.
     */
    @Test
    public void limitPodleZalozky() throws Exception {
        // from the test resources, not the working directory
        Okna.otevri("fastest-2wl.txt");
        Okna.otevri("rfc2544.txt");

        Okna.vyberZalozku("fastest-2wl.txt");
        Okna.klikni("Limit");
        Okna.zavri(Okna.okno(Dialog.class));

        Okna.vyberZalozku("rfc2544.txt");
        Okna.klikni("Limit");
        Okna.zavri(Okna.okno(DialogLimit.class));
    }

    /**
     * Passes only if Limit with no tabs left throws nothing and opens no modal window, since the
     * click runs inside the waited EDT task and a modal window would block it.
     */
    @Test
    public void limitBezZalozek() throws Exception {
        Okna.otevri("fastest-2wl.txt");
        Okna.naEdt(() -> {
            // Each click removes tab 0 through its own close button, so the count drops by one
            // each time until the loop ends at zero.
            while (okno.zalozky.getTabCount() > 0) {
                Okna.najdi(okno.zalozky.getTabComponentAt(0), JButton.class).get(0).doClick();
            }
            Okna.polozka("Limit").doClick();
        });
    }
}
