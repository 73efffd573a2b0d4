/*
 * Shows a modal dialog that computes an attenuation limit for an optical route and compares it
 * with the measured attenuation of the chosen fibre at the chosen wavelength. The constructor
 * fills the fibre and wavelength combo boxes from the tables in Files_new, so those tables must be
 * loaded before a Dialog is built. The "Vypočítej" listener checks the splice and connector inputs
 * and then adds up splices, connectors and length times per-km attenuation. It reads the measured
 * value from Files_new.tabulkovaData and passes the selected fibre index to Projekt.nastavCombo.
 * The results are kept in static fields that every instance shares.
 */
package projekt;

import java.awt.BorderLayout;
import java.awt.Color;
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

public class Dialog extends JDialog {

    /**
     * Some labels keep fixed captions; limDb, merDb, indikace, utlumV, delkaTrasy, hlaskaSvar and
     * hlaskaKonektor are rewritten by the button listeners.
     */
    JLabel vlakno, delka, svary, konektory, limitniUtlum, limDb, zmerenyUtlum, merDb, indikace, prazdny, hlaskaSvar, hlaskaKonektor,
            mernyUtlum, delkaTrasy, utlumV, utlumS, utlumK;
    /**
     * These are static, so each new Dialog replaces the combo boxes that earlier instances and
     * their listeners read.
     */
    static JComboBox cVlakno, cDelka;
    JTextField tSvary, tKonektory;
    JButton pocitej, tlacUtlum, zavrit;

    /**
     * Both input flags are reset on each "Vypočítej" press, and the limit is computed only when
     * both end up true.
     */
    public boolean svaryZadany = false;
    public boolean konektoryZadany = false;
    public boolean nadLimitem = false;
    /**
     * Static results of the last computation, shared by all instances and kept after the dialog
     * closes.
     */
    public static int pocetSvaru;
    public static int pocetKonektoru;
    public static double limit;
    
    /**
     * Dead-band-free per-unit losses in dB, multiplied by the entered counts in the limit sum.
     */
    public static double utlumSvaru = 0.2;  // obecný údaj
    public static double utlumKonektoru = 1.0;  // obecný údaj
    public static double delkaVlakna;
    public static double utlumVlakna;
    
    // útlumy vlákna pro vlnové délky 1310, 1490, 1550, 1625 nm
    public static double [] poleUtlumuVlakna = {0.4, 0.4, 0.3, 0.4};  // dB/km


    /**
     * Builds the whole dialog and shows it at the end; because the dialog is modal, the
     * constructor does not return until the dialog is closed.
     */
    public Dialog(JFrame parent, String title, String message) {
        setContentPane(new JPanel(new BorderLayout()));
        setSize( 480, 570 );
        setTitle( title );
        setResizable(false);
        setModal(true);
        
        // dialog - vrchní panel s titulkem
        JPanel messagePane = new JPanel( new BorderLayout() );
    	JPanel pan1  = new JPanel( new FlowLayout());
        JPanel pan2  = new JPanel( new FlowLayout());
    	JLabel nadpis = new JLabel( "Výpočet limitní hodnoty útlumu optické trasy" );
    	nadpis.setFont( new java.awt.Font("Dialog", Font.PLAIN, 17));
        pan1.add( nadpis );
    	pan2.add(new JLabel("      "));  //prázdný prostor
        messagePane.add( pan1 , BorderLayout.NORTH );
        messagePane.add( pan2, BorderLayout.SOUTH);
        getContentPane().add( messagePane, BorderLayout.NORTH);
        

        // dialog - prostřední panel tlačítek, comboboxů atd.
        JPanel centerPane = new JPanel ( new GridLayout(9,3,10,30) ); // #radků,sloupců, horiz.mezera, vert.mezera	

        delkaTrasy = new JLabel( " km", JLabel.RIGHT);
        mernyUtlum = new JLabel( "měrný útlum", JLabel.CENTER);
        utlumV = new JLabel( "", JLabel.RIGHT);
        utlumS = new JLabel( " dB/svár", JLabel.RIGHT);
        utlumK = new JLabel( " dB/kon.", JLabel.RIGHT);
        vlakno = new JLabel( "Měřené vlákno: ");
        delka = new JLabel( "Vlnová délka [nm]: ");
        svary = new JLabel( "Počet svárů: ");
        hlaskaSvar = new JLabel("", JLabel.RIGHT);
        konektory = new JLabel( "Počet konektorů: ");
        hlaskaKonektor = new JLabel("", JLabel.RIGHT);
        
        limitniUtlum = new JLabel( "Limitní útlum: ");
        limDb = new JLabel( );
        zmerenyUtlum = new JLabel( "Změřený útlum: ");
        merDb = new JLabel();
        indikace = new JLabel();
        
        cVlakno = new JComboBox();
        cVlakno.setSize ( 20, 60 );
        // Each fibre takes pocetDelek consecutive rows of the full table, so the fibre count is
        // pocetRadku / pocetDelek; for example, 12 rows and 4 wavelengths give 3 fibres, read from
        // column 0 of tabulkovaData rows 0 to 2.
        for ( int k = 0; k < Files_new.pocetRadku/Files_new.pocetDelek; k++) {  // nacpe do comboboxu název všech různých vláken
            cVlakno.addItem( Files_new.tabulkovaData[k][0] );
        }
        
        cDelka = new JComboBox();
        // The wavelength checks later compare the selected item with the strings "1310", "1490",
        // "1550" and "1625", so only items equal to those strings set utlumVlakna; any other item
        // leaves its previous value, which starts at 0.0.
        for ( int j = 0; j < Files_new.vlnoveDelky.length; j++ ) {
            cDelka.addItem( Files_new.vlnoveDelky[j] );
        }
        
        tSvary = new JTextField( 15 );
        tSvary.setHorizontalAlignment( JTextField.RIGHT);
        JPanel textS = new JPanel( new FlowLayout());
        textS.add(tSvary);
        
        tKonektory = new JTextField( 15 );
        tKonektory.setHorizontalAlignment( JTextField.RIGHT);
        JPanel textK = new JPanel( new FlowLayout());
        textK.add(tKonektory); 
        
        pocitej = new JButton( "Vypočítej" );
        tlacUtlum = new JButton("Měrný útlum prvků");
        zavrit = new JButton( "Zavřít" );
        
        // Row selectedFibre * pocetDelek is the first wavelength row of that fibre. The text is
        // set here from the fibre selected at construction, and again on each computation.
        delkaTrasy.setText( Files_new.polePoli[cVlakno.getSelectedIndex()*Files_new.pocetDelek][13] + " km");  // z údajů pro první vlnovou délku
        
      
        // akce pro tlačítko
        pocitej.addActionListener( new ActionListener() {   
            @Override
            public void actionPerformed(ActionEvent e) {
                // Clears the previous result before validating, so a failed validation leaves the
                // result fields empty instead of stale.
                svaryZadany = false;
                konektoryZadany = false;
                limDb.setText("");
                merDb.setText("");
                nadLimitem = false;
                utlumV.setText("");
                
                indikace.setText("");
                // Sets the message labels back to size 11, because the "Měrný útlum prvků" button
                // enlarges them to 17 when it reuses them to show the per-unit losses.
                hlaskaSvar.setFont( new Font("DIALOG",Font.PLAIN,11));
                hlaskaKonektor.setFont( new Font("DIALOG",Font.PLAIN,11));
                // An empty field shows the prompt, and text that is not an integer shows "Zadejte
                // celé číslo"; either way the flag stays false. Integer.parseInt does not trim, so
                // " 3" is rejected.
                if ( ! "".equals(tSvary.getText()) ) { // pokud je co zadáno, abych se nemusel ptát na konkrétní obsah
                    try { // ošetření pokusu zadat jiný než číselný údaj
                        pocetSvaru = Integer.parseInt(tSvary.getText());
                        hlaskaSvar.setText( "");
                        svaryZadany = true;
                    }
                    catch(NumberFormatException nFE) {
                        hlaskaSvar.setText( "Zadejte celé číslo");
                    }
                }
                else {
                    hlaskaSvar.setText( "Zadejte počet svárů");
                }
		if ( ! "".equals(tKonektory.getText()) ) {
                    try {
                        pocetKonektoru = Integer.parseInt(tKonektory.getText());
                        hlaskaKonektor.setText("");
                        konektoryZadany = true;
                    }
                    catch(NumberFormatException nFE) {
                        hlaskaKonektor.setText( "Zadejte celé číslo");
                    }
                }
                else {
                    hlaskaKonektor.setText("Zadejte počet konektorů");
                }
                
                // Both operands are plain booleans, so the non-short-circuit & gives the same
                // result as &&.
                if ( konektoryZadany&svaryZadany ) { // oba údaje zadány správně
                    // Column 13 of the fibre's first wavelength row holds the route length in km,
                    // the same cell that delkaTrasy displays.
                    delkaVlakna = Double.parseDouble( Files_new.polePoli[ cVlakno.getSelectedIndex()*Files_new.pocetDelek ][13] );  // 13 = index délky vlákna
                    delkaTrasy.setText( Files_new.polePoli[ cVlakno.getSelectedIndex()*Files_new.pocetDelek ][13] + " km");
                    
                    // nastavení útlumu vlákna podle vlnové délky
                    if ( "1310" .equals(cDelka.getSelectedItem())) {
                        utlumVlakna = poleUtlumuVlakna[0];
                    }
                    if ( "1490" .equals(cDelka.getSelectedItem())) {
                        utlumVlakna = poleUtlumuVlakna[1];
                    }
                    if ( "1550" .equals(cDelka.getSelectedItem())) {
                        utlumVlakna = poleUtlumuVlakna[2];
                    }
                    if ( "1625" .equals(cDelka.getSelectedItem())) {
                        utlumVlakna = poleUtlumuVlakna[3];
                    }
                    
                    // Worked example: 4 splices × 0.2 = 0.8, 2 connectors × 1.0 = 2.0, and 10 km ×
                    // 0.3 at 1550 nm = 3.0, for a limit of 5.8 dB.
                    limit = pocetSvaru*utlumSvaru + pocetKonektoru*utlumKonektoru + delkaVlakna*utlumVlakna;
                    // Rounds to 3 decimals: 5.80000001 becomes 5800, then 5.8.
                    limit = Math.round( limit * 1000 ) / 1000D;

                    limDb.setText( Double.toString(limit) + " dB");
                    limDb.setFont( new Font("Dialog", Font.PLAIN, 17) );
                    
                    // Here tabulkovaData is indexed by fibre directly, and the measured
                    // attenuation for wavelength index w is in column 3·(w+1): index 0 gives
                    // column 3, 1 gives 6, 2 gives 9 and 3 gives 12.
                    merDb.setText( Files_new.tabulkovaData[cVlakno.getSelectedIndex()][3*(cDelka.getSelectedIndex()+1)] + " dB");
                    
                    merDb.setFont( new Font("Dialog", Font.PLAIN, 17) );
                    
                    double namer = Double.parseDouble( Files_new.tabulkovaData[cVlakno.getSelectedIndex()][3*(cDelka.getSelectedIndex()+1)] );
                    
                    // An equal value counts as over the limit: a measured 5.8 against a limit of
                    // 5.8 sets nadLimitem.
                    if ( namer >= limit ) {
                        nadLimitem = true;
                    }

                    if (nadLimitem) {
                        indikace.setText("nad limit !!!");
                        indikace.setForeground( Color.RED );
                        indikace.setFont( new Font("Dialog", Font.PLAIN, 17) );
                    }
                    else  {
                        indikace.setText("v limitu"); 
                        indikace.setForeground( Color.blue );  
                        indikace.setFont( new Font("Dialog", Font.PLAIN, 17) );
                    }     
                }
              
		// Runs on every press, even when the input was rejected, and hands the selected fibre
		// index back to the main window.
		Projekt.nastavCombo( cVlakno.getSelectedIndex());
            }
        } );
        
        
        // akce pro tlačítko
        tlacUtlum.addActionListener( new ActionListener() {   
            @Override
            public void actionPerformed(ActionEvent e) {
                // Uses the same wavelength-to-attenuation mapping as the computation, but does not
                // need the splice and connector inputs.
                if ( "1310" .equals(cDelka.getSelectedItem())) {
                   utlumVlakna = poleUtlumuVlakna[0];
                }
                if ( "1490" .equals(cDelka.getSelectedItem())) {
                   utlumVlakna = poleUtlumuVlakna[1];
                }
                if ( "1550" .equals(cDelka.getSelectedItem())) {
                   utlumVlakna = poleUtlumuVlakna[2];
                }
                if ( "1625" .equals(cDelka.getSelectedItem())) {
                   utlumVlakna = poleUtlumuVlakna[3];
                }
            utlumV.setText( utlumVlakna + " dB/km");
           
            // Overwrites the validation message labels with the per-unit losses; the next
            // "Vypočítej" press replaces this text and sets the font back to 11.
            hlaskaSvar.setText(utlumSvaru + " dB/svár");
            hlaskaSvar.setFont( new Font("DIALOG",Font.PLAIN,17));
            hlaskaKonektor.setText(utlumKonektoru + " dB/kon.");
            hlaskaKonektor.setFont( new Font("DIALOG",Font.PLAIN,17));
            }
        } );
        
        // akce pro tlačítko
        zavrit.addActionListener( new ActionListener() {   
            @Override
            public void actionPerformed(ActionEvent e) {
            // Selects the current fibre again before the dialog is released.
            cVlakno.setSelectedIndex(cVlakno.getSelectedIndex());
            
		// Disposing ends the modal wait, so the constructor's setVisible call returns.
		dispose();
            }
        } );
        
        mernyUtlum.setFont( new Font("Dialog", Font.PLAIN, 17) );
        delkaTrasy.setFont( new Font("Dialog", Font.PLAIN, 17) );
        utlumV.setFont( new Font("Dialog", Font.PLAIN, 17) );
        utlumS.setFont( new Font("Dialog", Font.PLAIN, 17) );
        utlumK.setFont( new Font("Dialog", Font.PLAIN, 17) );
        
        
        
        // The 9×3 grid fills row by row in the order of the add calls, and blank JLabels hold the
        // empty cells; the 27 components fill the 9 rows exactly, so adding or removing one shifts
        // every later cell.
        centerPane.add( vlakno);
	centerPane.add( cVlakno);
        centerPane.add( new JLabel() );
        centerPane.add( delka);
        centerPane.add( cDelka);
        centerPane.add( new JLabel() );
        
        centerPane.add ( new JLabel("Délka trasy: "));
        centerPane.add ( delkaTrasy);
        centerPane.add ( utlumV );
        
        
        centerPane.add( svary);
        centerPane.add ( textS );
        centerPane.add ( hlaskaSvar );
 
        centerPane.add( konektory);
        centerPane.add ( textK );
        centerPane.add ( hlaskaKonektor );
        
        centerPane.add( new JLabel() );
        
        centerPane.add ( pocitej  );
        centerPane.add ( tlacUtlum );
        
        centerPane.add( limitniUtlum);
        centerPane.add( limDb );
        centerPane.add( new JLabel() );
        centerPane.add( zmerenyUtlum);
        centerPane.add ( merDb );
        centerPane.add ( indikace );
        
        centerPane.add( new JLabel() );
        centerPane.add( zavrit );
        centerPane.add( new JLabel() );
        
        getContentPane().add( centerPane, BorderLayout.CENTER );
        
       


       // Blank labels act as margins on the west, east and south sides of the BorderLayout.
       getContentPane().add(new JLabel("          "), BorderLayout.WEST);
       getContentPane().add(new JLabel("          "), BorderLayout.EAST);
       getContentPane().add(new JLabel("          "), BorderLayout.SOUTH);


        // Closing from the title bar also disposes the dialog, but skips the re-selection that the
        // "Zavřít" button does.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Must stay last: for a modal dialog this call blocks until the dialog is closed, so any
        // code placed after it would run only once the dialog is gone.
        setVisible( true );
    }

    
}
