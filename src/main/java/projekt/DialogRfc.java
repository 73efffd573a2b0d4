/*
 * Builds and shows a modal dialog with labelled text fields for the project ID, contractor,
 * customer, operator name and comment, each prefilled from static values held by Files_rfc. Labels
 * and fields are laid out side by side in a grid, with blank margins around it.
 */
package projekt;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;

public class DialogRfc extends JDialog
{
	public DialogRfc(JFrame parent, String title, String message)
	{
		// The true flag makes the dialog modal, so the setVisible(true) call at the end of this
		// constructor blocks until the dialog is closed.
		super(parent, title, true);
		this.setContentPane(new JPanel(new BorderLayout()));
		this.setSize(340,260);
		JTextField idt = new JTextField (18);   		
		JTextField kot = new JTextField (18);
		JTextField zat = new JTextField (18);   		
		JTextField jmt = new JTextField (18);
		JTextField kmt = new JTextField (18);   		
		JPanel id = new JPanel();
        JPanel ko = new JPanel();
        JPanel za = new JPanel();
        JPanel jm = new JPanel();
        JPanel km = new JPanel();
        // Right-aligned label panels push each label against the field column beside it.
        JPanel idl = new JPanel (new FlowLayout(FlowLayout.RIGHT));
        JPanel kol = new JPanel (new FlowLayout(FlowLayout.RIGHT));
        JPanel zal = new JPanel (new FlowLayout(FlowLayout.RIGHT));
        JPanel jml = new JPanel (new FlowLayout(FlowLayout.RIGHT));
        JPanel kml = new JPanel (new FlowLayout(FlowLayout.RIGHT));
        // The text area gets its own copy of the comment text, and nothing here writes edits back
        // to Files_rfc.
        JScrollPane skrol = new JScrollPane(new JTextArea(Files_rfc.komentar), ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        //nastavení default hodnot      
        idt.setText(Files_rfc.jobId);
        kot.setText(Files_rfc.kontrakt);
        zat.setText(Files_rfc.zakaznik);
        jmt.setText(Files_rfc.jmenoOperatora);
        kmt.setText(Files_rfc.komentar);
        
        //přidání labelu a txtFieldů
        idl.add (new JLabel(" ID projektu: "));
        kol.add (new JLabel(" Kontraktor: "));
        zal.add (new JLabel(" Zákazník: "));
        jml.add (new JLabel(" Jméno operátora: "));
        kml.add (new JLabel(" Komentář: "));
        id.add(idt);
        ko.add(kot);
        za.add(zat);
        jm.add(jmt);
        km.add(kmt);
        
        //textFieldy, site s labely, scrolpane do velkého panelu
        JPanel hlavni = new JPanel(new GridLayout(5, 1));
        // GridLayout keeps 5 rows and derives the columns from the component count: 10 components
        // over 5 rows give 2 columns. Because the grid fills row by row, each label lands left of
        // the component added after it.
        hlavni.add(idl);
        hlavni.add(id);
        hlavni.add(kol);
        hlavni.add(ko);
        hlavni.add(zal);
        hlavni.add(za);
        hlavni.add(jml);
        hlavni.add(jm);
        hlavni.add(kml);
        hlavni.add(skrol);
        this.getContentPane().add(hlavni, BorderLayout.CENTER);
        
        // Empty labels in the four border regions serve only as padding around the grid.
        this.getContentPane().add(new JLabel ("    "), BorderLayout.EAST);
        this.getContentPane().add(new JLabel ("    "), BorderLayout.WEST);
        this.getContentPane().add(new JLabel ("    "), BorderLayout.NORTH);
        this.getContentPane().add(new JLabel ("    "), BorderLayout.SOUTH);
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // This call comes last so every component is in place before the modal call blocks.
        setVisible(true);
	}

}
