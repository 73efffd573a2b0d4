package balik;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table header in two rows: each group's caption over its columns, the column names under it.
 * A column in no group gets one cell the full height of the header.
 */
public class GroupableTableHeader extends JTableHeader {

    List<ColumnGroup> skupiny = new ArrayList<ColumnGroup>();

    public GroupableTableHeader(TableColumnModel model) {
        super(model);
    }

    // JTable renews the header's UI as well, so each renewal sets this one again.
    @Override
    public void updateUI() {
        super.updateUI();
        setUI(new Vzhled());
    }

    public void addColumnGroup(ColumnGroup skupina) {
        skupiny.add(skupina);
    }

    // Groups whose columns have left the model match nothing and are not drawn.
    ColumnGroup skupina(TableColumn sloupec) {
        for (ColumnGroup skupina : skupiny) {
            if (skupina.sloupce.contains(sloupec)) {
                return skupina;
            }
        }
        return null;
    }

    private static class Vzhled extends BasicTableHeaderUI {

        @Override
        public Dimension getPreferredSize(JComponent c) {
            Dimension d = super.getPreferredSize(c);
            d.height *= 2;
            return d;
        }

        @Override
        public void paint(Graphics g, JComponent c) {
            GroupableTableHeader h = (GroupableTableHeader) c;
            TableColumnModel cm = h.getColumnModel();
            int vyska = h.getHeight();
            int radek = vyska / 2;
            int x = 0;
            for (int i = 0; i < cm.getColumnCount(); i++) {
                TableColumn sloupec = cm.getColumn(i);
                ColumnGroup skupina = h.skupina(sloupec);
                if (skupina == null) {
                    kresli(g, h, sloupec.getHeaderValue(), i, x, 0, sloupec.getWidth(), vyska);
                } else {
                    kresli(g, h, sloupec.getHeaderValue(), i, x, radek, sloupec.getWidth(), vyska - radek);
                    // the caption spans the run of neighbouring columns of the same group
                    if (i == 0 || h.skupina(cm.getColumn(i - 1)) != skupina) {
                        int sirka = 0;
                        for (int k = i; k < cm.getColumnCount() && h.skupina(cm.getColumn(k)) == skupina; k++) {
                            sirka += cm.getColumn(k).getWidth();
                        }
                        kresli(g, h, skupina.text, i, x, 0, sirka, radek);
                    }
                }
                x += sloupec.getWidth();
            }
        }

        private void kresli(Graphics g, JTableHeader h, Object hodnota, int sloupec, int x, int y, int sirka, int vyska) {
            Component bunka = h.getDefaultRenderer().getTableCellRendererComponent(h.getTable(), hodnota, false, false, -1, sloupec);
            rendererPane.paintComponent(g, bunka, h, x, y, sirka, vyska, true);
        }
    }
}
