/*
 * Builds Swing panels that show one set of fiber measurements next to a computed loss limit. Each
 * of the four builder methods formats the two ORL values to three decimals, computes the limit
 * from a length read out of Files_new.polePoli and the loss settings held in Dialog, and lays five
 * caption/value label pairs out in a white five-row grid. The methods are the same except for
 * which entry of Dialog.poleUtlumuVlakna they read: panel 1 uses entry 0 and panel 4 uses entry 3.
 * All of them read static state of Projekt, Files_new and Dialog, which must be filled before a
 * call, and each call overwrites the shared field utlumVlakna.
 */
package projekt;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Holds only static members; every builder returns a fresh panel and keeps no reference to it.
 */
public class Panely {
    
    // Same family, weight and size as font, so captions and values look alike.
    static Font fontPopisku = new Font("Dialog", Font.PLAIN, 14); // font popisků
    /**
     * Both fonts are static and shared by every label the builders create, so replacing one here
     * changes all panels built afterwards.
     */
    static Font font = new Font("Dialog", Font.PLAIN, 14); // font obyč

    /**
     * Written by each builder just before its limit is computed, so after a call it holds the
     * fiber attenuation of the last panel built; it stays 0 until the first call.
     */
    static double utlumVlakna = 0;
    
    
    
    // Panel s naměřenými hodnotami
    public static JPanel vytvorPanel1(String utlum, String orla, String orlb, String delka) {
        
        // Panel 1 takes entry 0 of the fiber attenuation array. cislo1 and cislo2 are doubles so
        // the long returned by Math.round is widened and the later division by 1000 is floating
        // point, not integer division.
        double cislo1, cislo2;
        
        // zaokrouhlení ORL a převedení na string
        if (!"".equals(orla)) {
            cislo1 = Double.parseDouble(orla);
            // Rounds to three decimals: "12.34567" gives 12345.67, rounds to 12346, then becomes
            // "12.346". Whole values keep a trailing ".0", as Double.toString(27.0) is "27.0". A
            // non-numeric string makes Double.parseDouble throw, and a null string is not caught
            // by the empty check, so it too reaches Double.parseDouble.
            cislo1 = Math.round(cislo1*1000);
            orla = Double.toString(cislo1/1000);
        } else orla = "-";
        
        // An empty ORL B becomes "-", so its label later reads "- dB" instead of a number.
        if (!"".equals(orlb)) {
            cislo2 = Double.parseDouble(orlb);
            cislo2 = Math.round(cislo2*1000);
            orlb = Double.toString(cislo2/1000);
        } else orlb = "-";

        
        // ------------ výpočet LIMITU --------------
        utlumVlakna = Dialog.poleUtlumuVlakna[0];

        // Column 13 of row indexPolozky*pocetDelek is taken as the length and must hold text
        // Double.parseDouble accepts. All four builders read this same cell, so their limits
        // differ only by the fiber attenuation entry.
        String s = Files_new.polePoli[Projekt.indexPolozky*Files_new.pocetDelek][13];
        // Limit = s * fiber attenuation + welds * weld loss + connectors * connector loss. For
        // example, 2.5*0.35 + 4*0.1 + 2*0.3 = 0.875 + 0.4 + 0.6 = 1.875. The delka argument is only
        // displayed and never enters the limit.
        double lim = ( (Double.parseDouble(s) * utlumVlakna) + (Dialog.pocetSvaru * Dialog.utlumSvaru)  + (Dialog.pocetKonektoru * Dialog.utlumKonektoru) );
        // zaokrouhlení na tisíciny
        lim = Math.round(lim*1000) / 1000D;
        // -------------------------------------------
        
        

        // Labely
        JLabel lab1a = null, lab1b = null; // útlum
        JLabel lab2a = null, lab2b = null; // ORL A
        JLabel lab3a = null, lab3b = null; // ORL B
        JLabel lab4a = null, lab4b = null; // vzdálenost
        JLabel lab5a = null, lab5b = null; // limit
       

        // přiřazení hodnot do labelů
        lab1a = new JLabel("Útlum:  ");  lab1b = new JLabel(utlum+" dB");
        lab2a = new JLabel("ORL A:  ");  lab2b = new JLabel(orla+" dB");
        lab3a = new JLabel("ORL B:  ");  lab3b = new JLabel(orlb+" dB");
        lab4a = new JLabel("Vzdálenost:  ");  lab4b = new JLabel(delka+" km");
        // utlum and delka are shown exactly as passed in, unrounded, while the limit is
        // Double.toString of the rounded value, e.g. "1.875 dB".
        lab5a = new JLabel("Limit:  "); lab5b = new JLabel(Double.toString(lim)+" dB");
        
        // přiřazení fontu
        lab1a.setFont(fontPopisku); lab2a.setFont(fontPopisku); lab3a.setFont(fontPopisku); lab4a.setFont(fontPopisku); lab5a.setFont(fontPopisku);
        // Value labels use font, caption labels use fontPopisku.
        lab1b.setFont(font); lab2b.setFont(font); lab3b.setFont(font); lab4b.setFont(font); lab5b.setFont(font);
        
        // jednotlivé panely
        JPanel pan1 = null, pan1a = null, pan1b = null, pan1c = null, pan1d = null, pan1e = null;
        
        // Five equal-height rows stacked top to bottom in the order they are added: attenuation,
        // ORL A, ORL B, distance, limit.
        pan1 = new JPanel(new GridLayout(5, 1));
            // Each row is its own FlowLayout panel so caption and value sit side by side and
            // centered, rather than each taking a separate grid cell.
            pan1a = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan1a.add(lab1a);
            pan1a.add(lab1b);
            pan1.add(pan1a);
            
            pan1b = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan1b.add(lab2a);
            pan1b.add(lab2b);
            pan1.add(pan1b);
            
            pan1c = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan1c.add(lab3a);
            pan1c.add(lab3b);
            pan1.add(pan1c);
            
            pan1d = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan1d.add(lab4a);
            pan1d.add(lab4b);
            pan1.add(pan1d);
            
            pan1e = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan1e.add(lab5a);
            pan1e.add(lab5b);
            pan1.add(pan1e);
                    
        // Row panels are made transparent so the white background of the outer panel shows
        // through; opaque rows would paint their own default background over it.
        pan1a.setOpaque(false);
        pan1b.setOpaque(false);
        pan1c.setOpaque(false);
        pan1d.setOpaque(false);
        pan1e.setOpaque(false);
        
        pan1.setBackground(Color.WHITE);
        
        // The caller must add the returned panel to a container; nothing here attaches it.
        return pan1;
    }

    // Panel s naměřenými hodnotami
    public static JPanel vytvorPanel2(String utlum, String orla, String orlb, String delka) {
        
        // Panel 2 differs from panel 1 only in reading entry 1 of Dialog.poleUtlumuVlakna; the
        // steps run in the same order.
        double cislo1, cislo2;

        // zaokrouhlení ORL a převedení na string
        if (!"".equals(orla)) {
            cislo1 = Double.parseDouble(orla);
            // Same three-decimal rounding: "27.4" gives 27400.0, stays 27400, and turns back into
            // "27.4".
            cislo1 = Math.round(cislo1*1000);
            orla = Double.toString(cislo1/1000);
        } else orla = "-";

        // An empty ORL B is shown as "-" instead of being parsed.
        if (!"".equals(orlb)) {
            cislo2 = Double.parseDouble(orlb);
            cislo2 = Math.round(cislo2*1000);
            orlb = Double.toString(cislo2/1000);
        } else orlb = "-";
       
        
        // ------------ výpočet LIMITU --------------
        utlumVlakna = Dialog.poleUtlumuVlakna[1];

        // Same length cell as in every other builder, so only the attenuation entry changes the
        // limit.
        String s = Files_new.polePoli[Projekt.indexPolozky*Files_new.pocetDelek][13];
        // For a length of 2, attenuation 0.25 and no welds or connectors this gives 0.5. The
        // rounding after it divides by 1000D because Math.round returns a long, and long division
        // would drop the decimals, turning 1875/1000 into 1.
        double lim = ( (Double.parseDouble(s) * utlumVlakna) + (Dialog.pocetSvaru * Dialog.utlumSvaru)  + (Dialog.pocetKonektoru * Dialog.utlumKonektoru) );
        // zaokrouhlení na tisíciny
        lim = Math.round(lim*1000) / 1000D;
        // -------------------------------------------
        
        
        // Labely
        JLabel lab1a = null, lab1b = null; // útlum
        JLabel lab2a = null, lab2b = null; // ORL A
        JLabel lab3a = null, lab3b = null; // ORL B
        JLabel lab4a = null, lab4b = null; // vzdálenost
        JLabel lab5a = null, lab5b = null; // limit


        // přiřazení hodnot do labelů
        lab1a = new JLabel("Útlum:  ");  lab1b = new JLabel(utlum+" dB");
        lab2a = new JLabel("ORL A:  ");  lab2b = new JLabel(orla+" dB");
        lab3a = new JLabel("ORL B:  ");  lab3b = new JLabel(orlb+" dB");
        lab4a = new JLabel("Vzdálenost:  ");  lab4b = new JLabel(delka+" km");
        // The limit label shows the value rounded just above, with " dB" appended.
        lab5a = new JLabel("Limit:  "); lab5b = new JLabel(Double.toString(lim)+" dB");
        
        // přiřazení fontu
        lab1a.setFont(fontPopisku); lab2a.setFont(fontPopisku); lab3a.setFont(fontPopisku); lab4a.setFont(fontPopisku); lab5a.setFont(fontPopisku);
        // Values use font and captions fontPopisku, matching the other builders.
        lab1b.setFont(font); lab2b.setFont(font); lab3b.setFont(font); lab4b.setFont(font); lab5b.setFont(font);

        
        // jednotlivé panely
        JPanel pan2 = null, pan2a = null, pan2b = null, pan2c = null, pan2d = null, pan2e = null;
        
        // Same five-row order as the other panels, so the rows line up when panels are shown side
        // by side.
        pan2 = new JPanel(new GridLayout(5, 1));
            pan2a = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan2a.add(lab1a);
            pan2a.add(lab1b);
            pan2.add(pan2a);
            
            pan2b = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan2b.add(lab2a);
            pan2b.add(lab2b);
            pan2.add(pan2b);
            
            pan2c = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan2c.add(lab3a);
            pan2c.add(lab3b);
            pan2.add(pan2c);
            
            pan2d = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan2d.add(lab4a);
            pan2d.add(lab4b);
            pan2.add(pan2d);
            
            pan2e = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan2e.add(lab5a);
            pan2e.add(lab5b);
            pan2.add(pan2e);
            
        // Transparent rows let the outer white background show through.
        pan2a.setOpaque(false);
        pan2b.setOpaque(false);
        pan2c.setOpaque(false);
        pan2d.setOpaque(false);
        pan2e.setOpaque(false);
        
        // Only the outer panel carries the white background; the rows paint nothing of their own.
        pan2.setBackground(Color.WHITE);
                
        return pan2;
    }
    
    // Panel s naměřenými hodnotami
    public static JPanel vytvorPanel3(String utlum, String orla, String orlb, String delka) {
        
        // Panel 3 reads entry 2 of Dialog.poleUtlumuVlakna; everything else matches the other
        // builders.
        double cislo1, cislo2;

        // zaokrouhlení ORL a převedení na string
        if (!"".equals(orla)) {
            cislo1 = Double.parseDouble(orla);
            // Rounding also works for negatives: "-3.0004" gives -3000.4, rounds to -3000, and
            // prints as "-3.0".
            cislo1 = Math.round(cislo1*1000);
            orla = Double.toString(cislo1/1000);
        } else orla = "-";

        if (!"".equals(orlb)) {
            cislo2 = Double.parseDouble(orlb);
            cislo2 = Math.round(cislo2*1000);
            orlb = Double.toString(cislo2/1000);
        } else orlb = "-";
        
        
        // ------------ výpočet LIMITU --------------
        utlumVlakna = Dialog.poleUtlumuVlakna[2];

        // The Dialog counts and losses are read at call time, so a panel shows the values current
        // when it was built and does not update later.
        String s = Files_new.polePoli[Projekt.indexPolozky*Files_new.pocetDelek][13];
        // utlumVlakna must be assigned before this line, since the formula reads the shared field
        // rather than the array entry directly.
        double lim = ( (Double.parseDouble(s) * utlumVlakna) + (Dialog.pocetSvaru * Dialog.utlumSvaru)  + (Dialog.pocetKonektoru * Dialog.utlumKonektoru) );
        // zaokrouhlení na tisíciny
        lim = Math.round(lim*1000) / 1000D;
        // -------------------------------------------
        
        
        
        // Labely
        JLabel lab1a = null, lab1b = null; // útlum
        JLabel lab2a = null, lab2b = null; // ORL A
        JLabel lab3a = null, lab3b = null; // ORL B
        JLabel lab4a = null, lab4b = null; // vzdálenost
        JLabel lab5a = null, lab5b = null; // limit


        // přiřazení hodnot do labelů
        lab1a = new JLabel("Útlum:  ");  lab1b = new JLabel(utlum+" dB");
        // orla and orlb here already hold the rounded text or "-".
        lab2a = new JLabel("ORL A:  ");  lab2b = new JLabel(orla+" dB");
        lab3a = new JLabel("ORL B:  ");  lab3b = new JLabel(orlb+" dB");
        lab4a = new JLabel("Vzdálenost:  ");  lab4b = new JLabel(delka+" km");
        lab5a = new JLabel("Limit:  "); lab5b = new JLabel(Double.toString(lim)+" dB");
        
        // přiřazení fontu
        lab1a.setFont(fontPopisku); lab2a.setFont(fontPopisku); lab3a.setFont(fontPopisku); lab4a.setFont(fontPopisku); lab5a.setFont(fontPopisku);
        // Caption and value fonts are applied separately so each can be changed on its own.
        lab1b.setFont(font); lab2b.setFont(font); lab3b.setFont(font); lab4b.setFont(font); lab5b.setFont(font);
        

        // jednotlivé panely
        JPanel pan3 = null, pan3a = null, pan3b = null, pan3c = null, pan3d = null, pan3e = null;
        
        // Five rows, one per caption/value pair, in the same order as panels 1 and 2.
        pan3 = new JPanel(new GridLayout(5, 1));
            pan3a = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan3a.add(lab1a);
            pan3a.add(lab1b);
            pan3.add(pan3a);
            
            pan3b = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan3b.add(lab2a);
            pan3b.add(lab2b);
            pan3.add(pan3b);
            
            pan3c = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan3c.add(lab3a);
            pan3c.add(lab3b);
            pan3.add(pan3c);
            
            pan3d = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan3d.add(lab4a);
            pan3d.add(lab4b);
            pan3.add(pan3d);
            
            pan3e = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan3e.add(lab5a);
            pan3e.add(lab5b);
            pan3.add(pan3e);
                
        // Without these calls the rows would cover the white background set below.
        pan3a.setOpaque(false);
        pan3b.setOpaque(false);
        pan3c.setOpaque(false);
        pan3d.setOpaque(false);
        pan3e.setOpaque(false);
        
        pan3.setBackground(Color.WHITE);
        
        return pan3;
    }
    
    // Panel s naměřenými hodnotami
    public static JPanel vytvorPanel4(String utlum, String orla, String orlb, String delka) {
        
        // Panel 4 reads entry 3, so Dialog.poleUtlumuVlakna needs at least four entries or this
        // call throws ArrayIndexOutOfBoundsException.
        double cislo1, cislo2;

        // zaokrouhlení ORL a převedení na string
        if (!"".equals(orla)) {
            // Same parse, round to thousandths and back to text as the other panels; an empty
            // string skips this and becomes "-".
            cislo1 = Double.parseDouble(orla);
            cislo1 = Math.round(cislo1*1000);
            orla = Double.toString(cislo1/1000);
        } else orla = "-";

        if (!"".equals(orlb)) {
            cislo2 = Double.parseDouble(orlb);
            cislo2 = Math.round(cislo2*1000);
            orlb = Double.toString(cislo2/1000);
        } else orlb = "-";

                
        // ------------ výpočet LIMITU --------------
        utlumVlakna = Dialog.poleUtlumuVlakna[3];

        // Same row and column as the other builders; a Projekt.indexPolozky past the array rows
        // makes this lookup throw.
        String s = Files_new.polePoli[Projekt.indexPolozky*Files_new.pocetDelek][13];
        // Weld and connector terms are the same for all four panels, so for equal lengths only the
        // fiber term changes between them.
        double lim = ( (Double.parseDouble(s) * utlumVlakna) + (Dialog.pocetSvaru * Dialog.utlumSvaru)  + (Dialog.pocetKonektoru * Dialog.utlumKonektoru) );
        // zaokrouhlení na tisíciny
        lim = Math.round(lim*1000) / 1000D;
        // -------------------------------------------


        // Labely
        JLabel lab1a = null, lab1b = null; // útlum
        JLabel lab2a = null, lab2b = null; // ORL A
        JLabel lab3a = null, lab3b = null; // ORL B
        JLabel lab4a = null, lab4b = null; // vzdálenost
        JLabel lab5a = null, lab5b = null; // limit


        // přiřazení hodnot do labelů
        lab1a = new JLabel("Útlum:  ");  lab1b = new JLabel(utlum+" dB");
        // ORL values appear as rounded text or "-", followed by " dB".
        lab2a = new JLabel("ORL A:  ");  lab2b = new JLabel(orla+" dB");
        lab3a = new JLabel("ORL B:  ");  lab3b = new JLabel(orlb+" dB");
        lab4a = new JLabel("Vzdálenost:  ");  lab4b = new JLabel(delka+" km");
        lab5a = new JLabel("Limit:  "); lab5b = new JLabel(Double.toString(lim)+" dB");
        
        // přiřazení fontu
        lab1a.setFont(fontPopisku); lab2a.setFont(fontPopisku); lab3a.setFont(fontPopisku); lab4a.setFont(fontPopisku); lab5a.setFont(fontPopisku);
        lab1b.setFont(font); lab2b.setFont(font); lab3b.setFont(font); lab4b.setFont(font); lab5b.setFont(font);
        
        
        // jednotlivé panely
        JPanel pan4 = null, pan4a = null, pan4b = null, pan4c = null, pan4d = null, pan4e = null;
        
        // Same five-row stacking as the other builders.
        pan4 = new JPanel(new GridLayout(5, 1));
            pan4a = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan4a.add(lab1a);
            pan4a.add(lab1b);
            pan4.add(pan4a);
            
            pan4b = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan4b.add(lab2a);
            pan4b.add(lab2b);
            pan4.add(pan4b);
            
            pan4c = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan4c.add(lab3a);
            pan4c.add(lab3b);
            pan4.add(pan4c);
            
            pan4d = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan4d.add(lab4a);
            pan4d.add(lab4b);
            pan4.add(pan4d);
            
            pan4e = new JPanel(new FlowLayout(FlowLayout.CENTER));
            pan4e.add(lab5a);
            pan4e.add(lab5b);
            pan4.add(pan4e);   
        
        // Transparency lets the outer white background show behind every row.
        pan4a.setOpaque(false);
        pan4b.setOpaque(false);
        pan4c.setOpaque(false);
        pan4d.setOpaque(false);
        pan4e.setOpaque(false);
            
        pan4.setBackground(Color.WHITE);
        
        // A fresh panel is returned on each call; building panel 4 again creates new labels rather
        // than reusing the earlier ones.
        return pan4;
    }
    
    
}
