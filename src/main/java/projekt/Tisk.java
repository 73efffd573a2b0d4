package projekt;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * Prints the main window's current content on one page, scaled down to fit.
 */
public class Tisk implements ActionListener, Printable {

    // The menu item replaces this with its own listener.
    @Override
    public void actionPerformed(ActionEvent evt) {
    }

    @Override
    public int print(Graphics g, PageFormat pf, int strana) {
        if (strana > 0) {
            return NO_SUCH_PAGE;
        }
        Container obsah = Projekt.instance.getContentPane();
        Graphics2D g2 = (Graphics2D) g;
        g2.translate(pf.getImageableX(), pf.getImageableY());
        double meritko = Math.min(1, Math.min(pf.getImageableWidth() / obsah.getWidth(), pf.getImageableHeight() / obsah.getHeight()));
        g2.scale(meritko, meritko);
        obsah.printAll(g2);
        return PAGE_EXISTS;
    }
}
