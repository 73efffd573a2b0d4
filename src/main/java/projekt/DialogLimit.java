/*
 * Shows a modal dialog that looks up a network test result for a chosen frame size and checks it
 * against a limit the user types in. The test combo picks which Files_rfc table is read
 * (throughput, burst, loss or latency), and the frame-size combo picks the row. The test combo's
 * listener keeps the unit label in step, and the "Vypočítej" listener copies that unit next to the
 * measured value. Cells equal to "--" mean no measurement. For the first three tests the displayed
 * value is the mean of columns 1 and 2; for latency it is column 1 alone.
 */
package projekt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DialogLimit extends JDialog implements ActionListener {
    /**
     * Each panel is a left-aligned cell inside the 5×2 grid of kontent.
     */
    JPanel kontent, testPanel, paketPanel, limitPanel, namerPanel, pocitejPanel;
    JComboBox test, paket;
    JTextField limit;
    JLabel jednotkaLimit, jednotkaNamer, indikace, vysledekAno, vysledekNe, namereno;
    JButton pocitej;
    
    
    public DialogLimit(JFrame parent, String title, String message) {
        // The grid has 5 rows and 2 columns and fills in the order of the kontent.add calls at the
        // end of the constructor.
        kontent = new JPanel( new GridLayout(5,2));
        testPanel = new JPanel ( new FlowLayout(FlowLayout.LEFT) );  // zarovnání vlevo
        paketPanel = new JPanel ( new FlowLayout(FlowLayout.LEFT));
        limitPanel = new JPanel ( new FlowLayout(FlowLayout.LEFT));
        namerPanel = new JPanel ( new FlowLayout(FlowLayout.LEFT));
        pocitejPanel = new JPanel ( new FlowLayout(FlowLayout.LEFT));
        test = new JComboBox( );
        paket = new JComboBox();
        limit = new JTextField( 10 );
        jednotkaLimit = new JLabel( " Mbps");
        jednotkaNamer = new JLabel();
        indikace = new JLabel( );
        vysledekAno = new JLabel();
        vysledekNe = new JLabel();
        namereno = new JLabel();
        pocitej = new JButton ( "Vypočítej" );
        
        
  	setModal(true);
        Dimension velikostOkna = new Dimension( 330, 200 );
        this.setSize( velikostOkna );
        setResizable(false);
        setTitle( title );
        // The index order matters: indices 0 to 3 choose the Files_rfc table, the unit text, and
        // whether the value must reach the limit or stay below it.
        test.addItem("propustnost");
        test.addItem("zatížitelnost");
        test.addItem("ztrátovost");
        test.addItem("zpoždění");
        
        // The selected index is used as the row index in every Files_rfc table, so these seven
        // sizes must be in the same order as the table rows.
        paket.addItem("64");
        paket.addItem("128");
        paket.addItem("256");
        paket.addItem("512");
        paket.addItem("1024");
        paket.addItem("1280");
        paket.addItem("1518");
        
        test.addActionListener(new ActionListener () { // jednotka podle aktuální volby testu
            public void actionPerformed(ActionEvent e) {
                JComboBox comboBox = (JComboBox)e.getSource(); // převezmi zdroj události
                int indexPolozky = comboBox.getSelectedIndex();
                // The index is -1 when nothing is selected; in that case the unit is left
                // unchanged.
                if ( indexPolozky == -1 ) { return;}
		if ( indexPolozky == 0 ) {
                    jednotkaLimit.setText( " Mbps" );
		}
		if ( indexPolozky == 1 ) {
                    jednotkaLimit.setText( " rámců/burst" );
		}
		if ( indexPolozky == 2 ) {
                    jednotkaLimit.setText( " %" );
		}
		if ( indexPolozky == 3 ) {
                    jednotkaLimit.setText( " ms" );
		}
            }
        });
        
        pocitej.addActionListener(new ActionListener () { // výpis z Files podle aktuální volby
            public void actionPerformed(ActionEvent e) { 
                // Starts at 0.0 so that it is definitely assigned for the comparison below; that
                // comparison is skipped whenever no value was measured.
                double pom1 = 0.0;
                double pom2;
                String str1, str2;
                if ( test.getSelectedIndex() == 0 ) {
                    // Both columns must hold a value; if either is "--", the measured field shows
                    // "--" and the unit is cleared.
                    if ( ! "--".equals(Files_rfc.propustnost [paket.getSelectedIndex()][1]) && ! "--".equals(Files_rfc.propustnost [paket.getSelectedIndex()][2]) ) {
                        // Decimal commas become points so parseDouble accepts them; for example,
                        // "940,2" becomes "940.2".
                        str1 = Files_rfc.propustnost [paket.getSelectedIndex()][1].replace(",",".");  // kvůli následnému převodu na double
                        str2 = Files_rfc.propustnost [paket.getSelectedIndex()][2].replace(",",".");
                        pom1 = Double.parseDouble( str1 );
                        pom2 = Double.parseDouble( str2 );
                        // For example, 940.2 and 941.0 average to 940.6.
                        pom1 = (pom1 + pom2) / 2;  // průměr obou hodnot
                        pom1 = Math.round( pom1 * 10000 ) / 10000D;  // zaokrouhlení výsledku na 4 des. místa

                        namereno.setText(Double.toString(pom1));
                        // The unit comes from the limit label, which the test combo listener keeps
                        // matching the chosen test.
                        jednotkaNamer.setText( jednotkaLimit.getText() );
                    }
                    else {
                        namereno.setText("--");
                        jednotkaNamer.setText("");
                    }
                }
                if ( test.getSelectedIndex() == 1 ) {
                    if ( ! "--".equals(Files_rfc.zatizitelnost[paket.getSelectedIndex()][1]) && ! "--".equals(Files_rfc.zatizitelnost[paket.getSelectedIndex()][2]) ) {
                        str1 = Files_rfc.zatizitelnost[paket.getSelectedIndex()][1].replace(",", ".");
                        str2 = Files_rfc.zatizitelnost[paket.getSelectedIndex()][2].replace(",", ".");
                        pom1 = Double.parseDouble( str1 );
                        pom2 = Double.parseDouble( str2 );
                        pom1 = (pom1 + pom2) / 2;
                        pom1 = Math.round( pom1 * 10000) / 10000D;

                        namereno.setText(Double.toString(pom1));
                        jednotkaNamer.setText( jednotkaLimit.getText() );
                    }
                    else {
                        namereno.setText("--");
                        jednotkaNamer.setText("");
                    }
                }
                if ( test.getSelectedIndex() == 2 ) {
                    if ( ! "--".equals(Files_rfc.ztratovost[paket.getSelectedIndex()][1]) && ! "--".equals(Files_rfc.ztratovost[paket.getSelectedIndex()][2]) ) {
                        str1 = Files_rfc.ztratovost[paket.getSelectedIndex()][1].replace(",", ".");
                        str2 = Files_rfc.ztratovost[paket.getSelectedIndex()][2].replace(",", ".");
                        pom1 = Double.parseDouble( str1 );
                        pom2 = Double.parseDouble( str2 );
                        pom1 = (pom1 + pom2) / 2;
                        pom1 = Math.round( pom1 * 10000) / 10000D;

                        namereno.setText(Double.toString(pom1));
                        jednotkaNamer.setText( jednotkaLimit.getText() );
                    }
                    else {
                        namereno.setText("--");
                        jednotkaNamer.setText("");
                    }
                }
                if ( test.getSelectedIndex() == 3 ) {
                    // Latency reads only column 1, so a single "--" there is enough to show no
                    // measurement.
                    if ( "--".equals(Files_rfc.zpozdeni[paket.getSelectedIndex()][1]) ) {
                        namereno.setText("--");
                        jednotkaNamer.setText("");
                    }
                    else {
                        str1 = Files_rfc.zpozdeni[paket.getSelectedIndex()][1].replace(",", ".");
                        pom1 = Double.parseDouble( str1 );
                        // Same rounding as above: 0.123456 becomes 1234.56, rounds to 1235 and
                        // gives 0.1235.
                        pom1 = Math.round( pom1 * 10000) / 10000D;

                        namereno.setText(Double.toString(pom1));
                        jednotkaNamer.setText( jednotkaLimit.getText() );
                    }
                }
                
                // The measured value is already shown at this point, so any limit message below
                // appears next to it.
                if ( ! "".equals(limit.getText()) ) { // ptám se, jestli nějaký limit zadán
                    double pom3;
                    try {
                        // Accepts a decimal comma, so "0,5" parses as 0.5; if parsing fails, a
                        // prompt is shown and the handler returns early, leaving the old indicator
                        // colour replaced by black.
                        pom3 = Double.parseDouble( limit.getText().replace(",", ".") ); //převedu zadané double číslo
                    }
                    catch (NumberFormatException nFE) {
                        indikace.setText(" zadejte číslo");
                        indikace.setForeground( Color.BLACK );
                        indikace.setFont( new java.awt.Font("Dialog", Font.PLAIN, 17 ));
                        return;
                    }

                    // Uses the "--" text written above as the marker that this test has no
                    // measurement for the chosen size.
                    if ( ! "--".equals(namereno.getText()) ) {
                        // Throughput and burst must reach the limit; loss and latency must stay
                        // strictly below it, and equal counts as over.
                        if ( test.getSelectedIndex() < 2 ? pom1 >= pom3 : pom3 > pom1 ) {
                            indikace.setText(" v limitu");
                            indikace.setForeground( Color.BLUE );
                            indikace.setFont( new java.awt.Font("Dialog", Font.PLAIN, 17 ));
                        }
                        else {
                            // The failure wording follows the direction of the check; for example,
                            // a loss of 0.5 against a limit of 0.5 fails 0.5 > 0.5 and shows " nad
                            // limitem".
                            indikace.setText(test.getSelectedIndex() < 2 ? " pod limitem" : " nad limitem");
                            indikace.setForeground( Color.RED );
                            indikace.setFont( new java.awt.Font("Dialog", Font.PLAIN, 17 ));
                        }
                    }
                    else {
                        indikace.setText(" neměřeno");
                        indikace.setForeground( Color.BLACK );
                        indikace.setFont( new java.awt.Font("Dialog", Font.PLAIN, 17 ));
                    }
                }
                else {
                    indikace.setText(" zadejte limit");
                    indikace.setForeground( Color.BLACK );
                    indikace.setFont( new java.awt.Font("Dialog", Font.PLAIN, 17 ));
                }
            }
        });
       
        // Left column holds captions and right column holds these panels, pairing row by row in
        // the kontent.add order.
        testPanel.add(test);
        paketPanel.add(paket);
        paketPanel.add( new JLabel( " Bajtů" ));
        limitPanel.add(limit);
        limitPanel.add(jednotkaLimit);
        namerPanel.add( namereno);
        namerPanel.add( jednotkaNamer);
        pocitejPanel.add( pocitej );
        
        kontent.add ( new JLabel("  Test: "  )  );
        kontent.add (  testPanel  );
        kontent.add ( new JLabel("  Velikost paketu: "));
        kontent.add ( paketPanel );
        kontent.add ( new JLabel("  Zadejte limit: "));
        kontent.add ( limitPanel );
        kontent.add ( new JLabel("  Naměřená hodnota: ") );
        kontent.add ( namerPanel );
        // The result indicator sits in the left cell of the last row, beside the button.
        kontent.add ( indikace );
        kontent.add ( pocitejPanel );
	
          
        // The default content pane uses BorderLayout, so kontent goes to its centre and fills the
        // dialog.
        getContentPane().add( kontent );
        // Modal, so this call blocks the caller until the dialog is closed.
        setVisible( true );
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
