package balik;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumn;

/**
 * Columns that GroupableTableHeader draws under one common caption.
 */
public class ColumnGroup {

    String text;
    List<TableColumn> sloupce = new ArrayList<TableColumn>();

    public ColumnGroup(String text) {
        this.text = text;
    }

    public void add(TableColumn sloupec) {
        sloupce.add(sloupec);
    }
}
