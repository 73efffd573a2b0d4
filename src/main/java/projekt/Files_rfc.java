/*
 * Reads one text test report and spreads its values over static fields and two-dimensional arrays
 * that other code reads after the call. vypisObsahu reads the file section by section, stopping
 * each loop at an exact separator line (dashed headers and ">" subsection markers). Within a
 * section it picks values by their line position, splitting on ": " or runs of spaces and keeping
 * the last piece, and it replaces some English values with Czech words. Before the result tables
 * it pre-scans to count the rows, then resets the reader to a mark and reads on. zjisteniHlavicky
 * reads only the first line into hlavicka; every call overwrites the shared fields.
 */
package projekt;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;

public class Files_rfc 
{
    //deklarace pole, ve kterych budou ulozeny postupne radky
    static String nazev, firma, titulek, datum, jobId, kontrakt, zakaznik, jmenoOperatora, komentar, nazevTestu, rozhrani, aplikace, topologie, portConfig, prenos, rychlost, duplex, negoti, vlan, ip, mac, rfc, localToRemoteT, remoteToLocalT, trTime, bbTime, localToRemoteFL, remoteToLocalFL, flTime, lTime, margin, start, trvani, cas, propustnostVrstvy, zatizitelnostVrstvy, zatizitelnostZobrazeni, propustnostZobrazeni, ztratovostZobrazeni, zpozdeniZobrazeni, frameSizePr, frameSizeZa, frameSizeZt, frameSizeZp, localToRemotePr, remoteToLocalPr, localToRemoteZa, remoteToLocalZa, localToRemoteZt, remoteToLocalZt, roundToTrip, hodnota, krok, mod, portAlarmsFrequency, ethernetAlarmsLink, txFrameCount, rxFrameCount, frequency, frequencyOffset, negativeOffset, positiveOffset, moduleId, revision, serialNumber, calibrationDate, softwareVersion, hlavicka;
    /**
     * Holds the line just read; each loop condition assigns it and compares it in one expression.
     */
    static String aktualniRadek;
    /**
     * Separator lines are matched with equals, so the report line must match exactly, including
     * the dash count and no trailing spaces.
     */
    static String jobInfo="--------------------------------Job Information--------------------------------";
    static String testConfig="--------------------------------Test Configuration--------------------------------";
    static String testResult="--------------------------------Test Results--------------------------------";
    /**
     * Subsection markers inside the results and alarms sections, also matched exactly.
     */
    static String throughput=">Throughput";
    static String backToBack=">Back-to-Back";
    static String frameLoss=">Frame Loss";
    static String latency=">Latency";
    static String errors="--------------------------------Alarms/Errors--------------------------------";
    static String port=">Port";
    static String ethernet=">Ethernet";
    static String upperLayer=">Upper Layer";
    static String statistics="--------------------------------Statistics--------------------------------";
    static String systemInfo="--------------------------------System Information--------------------------------";
    //deklarace pole, ze ktereho se vypisuji jednotlive slova
    static String [] pole, pom;
    /**
     * One row per result line: propustnost, zatizitelnost and ztratovost have three columns,
     * zpozdeni two, ethernetErrors is 8 by 3 and upperLayerErrors 2 by 3.
     */
    static String [] [] propustnost, zatizitelnost, ztratovost, zpozdeni, ethernetErrors, upperLayerErrors;
    
    /**
     * Parses the whole report into the static fields; if the file does not exist nothing is read.
     * The returned value is pole as left by the last split, not a summary of the report, and is
     * null if no split has run yet.
     */
    public static String [] vypisObsahu(String nazev) throws IOException
    {
       // soubor ze zadaneho jmena
       File f=new File(nazev);
       // pokud soubor existuje ...
       if(f.exists())
        {
            // prvni zavedeni souboru jako proudu
            FileReader fr = new FileReader(f);
            // zavedeni skutecneho vstupu s praci s radky
            LineNumberReader lr=new LineNumberReader(fr);
            // Line counter within the current section, reset to 0 before each section loop so the
            // fixed indexes below count from the line after the separator.
            int i = 0;
            //načtení údajů firmy, titulku a data
            while(!(aktualniRadek=lr.readLine()).equals(jobInfo))//zajistuje konec cyklu
            {
                // The lines before Job Information are company, title and date in that order; with
                // fewer lines the unset field stays null and the split below throws
                // NullPointerException.
                if(i==0){firma=aktualniRadek;}
                if(i==1){titulek=aktualniRadek;}
                if(i==2){datum=aktualniRadek;}
                i++;
            }
            // Keeps the text after the last ": ", e.g. "Title: Report A" gives "Report A"; a line
            // without ": " is kept whole.
            pole=titulek.split(": "); titulek=pole[pole.length-1];
            pole=datum.split(": "); datum=pole[pole.length-1];
            i=0;
            
            while(!(aktualniRadek=lr.readLine()).equals(testConfig))
            {
                if(i==0){jobId=aktualniRadek;}
                if(i==1){kontrakt=aktualniRadek;}
                if(i==2){zakaznik=aktualniRadek;}
                if(i==3){jmenoOperatora=aktualniRadek;}
                if(i==4){komentar=aktualniRadek;}
                i++;
            }
            pole=jobId.split(": "); jobId=pole[pole.length-1].trim();
            pole=kontrakt.split(": "); kontrakt=pole[pole.length-1].trim();
            pole=zakaznik.split(": "); zakaznik=pole[pole.length-1].trim();
            pole=jmenoOperatora.split(": "); jmenoOperatora=pole[pole.length-1].trim();
            pole=komentar.split(": "); komentar=pole[pole.length-1].trim();
            i=0;
            
            while(!(aktualniRadek=lr.readLine()).equals(testResult))
            {
                if(i==0){nazevTestu=aktualniRadek; pole=nazevTestu.split(": "); nazevTestu=pole[pole.length-1].trim();}
                if(i==1){rozhrani=aktualniRadek; pole=rozhrani.split(": "); rozhrani=pole[pole.length-1].trim();}
                if(i==2){aplikace=aktualniRadek; pole=aplikace.split(": "); aplikace=pole[pole.length-1].trim();}
                // Only the two known topology values are translated; any other text is kept as
                // read.
                if(i==3){topologie=aktualniRadek; pole=topologie.split(": "); topologie=pole[pole.length-1].trim(); 
                if("Single Port".equals(topologie)){topologie="Jednoportová";}
                if("Dual Port".equals(topologie)){topologie="Dvouportová";}}
                // portConfig and rfc keep the whole line, without splitting.
                if(i==5){portConfig=aktualniRadek;}
                // Splitting on a single space keeps only the last word, so a value of several
                // words loses all but its end; "Electrical" then becomes "Elektrický".
                if(i==7){prenos=aktualniRadek; pole=prenos.split(" "); prenos=pole[pole.length-1].trim();
                if("Electrical".equals(prenos)){prenos="Elektrický";}if("Optical".equals(prenos)){prenos="Optický";}}
                if(i==8){rychlost=aktualniRadek; pole=rychlost.split(" "); rychlost=pole[pole.length-1].trim();}
                if(i==9){duplex=aktualniRadek; pole=duplex.split(" "); duplex=pole[pole.length-1].trim(); 
                if("Full".equals(duplex)){duplex="Plný";} if("Half".equals(duplex)){duplex="Poloviční";}}
                if(i==10){negoti=aktualniRadek; pole=negoti.split(" "); negoti=pole[pole.length-1].trim(); 
                if("Disabled".equals(negoti)){negoti="Vypnuto";} if("Enabled".equals(negoti)){negoti="Zapnuto";}}
                if(i==11){vlan=aktualniRadek; pole=vlan.split(" "); vlan=pole[pole.length-1].trim(); 
                if("None".equals(vlan)){vlan="Žádné";}}
                if(i==12){ip=aktualniRadek; pole=ip.split(" "); ip=pole[pole.length-1].trim();}
                if(i==13){mac=aktualniRadek; pole=mac.split(" "); mac=pole[pole.length-1].trim();}
                if(i==15){rfc=aktualniRadek;}
                if(i==16){localToRemoteT=aktualniRadek;pole=localToRemoteT.split(" ");localToRemoteT=pole[pole.length-1].trim();}
                if(i==17){remoteToLocalT=aktualniRadek;pole=remoteToLocalT.split(" ");remoteToLocalT=pole[pole.length-1].trim();}
                if(i==18){trTime=aktualniRadek;pole=trTime.split(" ");trTime=pole[pole.length-1].trim();}
                if(i==19){bbTime=aktualniRadek;pole=bbTime.split(" ");bbTime=pole[pole.length-1].trim();}
                if(i==20){localToRemoteFL=aktualniRadek;pole=localToRemoteFL.split(" ");localToRemoteFL=pole[pole.length-1].trim();}
                if(i==21){remoteToLocalFL=aktualniRadek;pole=remoteToLocalFL.split(" ");remoteToLocalFL=pole[pole.length-1].trim();}
                if(i==22){flTime=aktualniRadek;pole=flTime.split(" ");flTime=pole[pole.length-1].trim();}
                if(i==23){lTime=aktualniRadek;pole=lTime.split(" ");lTime=pole[pole.length-1].trim();}
                if(i==24){margin=aktualniRadek;pole=margin.split(" ");margin=pole[pole.length-1].trim();}
                i++;
            }
            
            //zjisteni poctu radku s vysledky mezi >Throughput a >Back-to-Back, pak navrat na oznacene misto
            lr.mark((int) f.length() + 1);
            int pocet=0;
            i=0;
            // Pre-scan only: counts lines from the mark to Alarms/Errors to size the result
            // tables.
            while(!(aktualniRadek=lr.readLine()).equals(errors))
            {   
                // pocet first holds the index of the Throughput marker, then is replaced by the
                // row count.
                if(aktualniRadek.equals(throughput)){pocet=i;}
                // Example: Throughput at index 2 and Back-to-Back at 12 give 12 - 2 - 5 = 5 rows,
                // leaving four non-row lines in the Throughput block; the same count sizes all
                // four tables, so each must have that many rows.
                if(aktualniRadek.equals(backToBack)){pocet=i-pocet-5;}
                i++;
            }
            // Returns to the mark so the lines just counted are read again and parsed.
            lr.reset();
            i=0;
            
            while(!(aktualniRadek=lr.readLine()).equals(throughput))
            {
                // The first line after Test Results holds the start and duration: the piece after
                // the last four-space run is split on three spaces, its third-to-last piece is
                // start and its last is trvani, and cas is the last word of start; fewer than
                // three pieces throws ArrayIndexOutOfBoundsException.
                if(i==0){start=aktualniRadek;pole=start.split("    ");start=pole[pole.length-1].trim();pole=start.split("   ");
                         start=pole[pole.length-3].trim();trvani=pole[pole.length-1].trim();
                         pole=start.split(" ");cas=pole[pole.length-1].trim();}
                i++;
            }
            
            i=0;
            // pom keeps the raw row lines of the table being read and is refilled for each table.
            pom=new String[pocet];
            propustnost=new String[pocet][3];
            while(!(aktualniRadek=lr.readLine()).equals(backToBack))
            {
                if(i==0){propustnostVrstvy=aktualniRadek;pole=propustnostVrstvy.split(": ");propustnostVrstvy=pole[pole.length-1].trim();}
                if(i==1){propustnostZobrazeni=aktualniRadek;pole=propustnostZobrazeni.split(": ");propustnostZobrazeni=pole[pole.length-1].trim();
                if("Current".equals(propustnostZobrazeni)){propustnostZobrazeni="Aktuání";}}
                // Column header line: its last three pieces, split on three spaces, are the frame
                // size and the two direction titles.
                if(i==2){frameSizePr=aktualniRadek;pole=frameSizePr.split("   ");frameSizePr=pole[pole.length-3].trim();
                         localToRemotePr=pole[pole.length-2].trim();remoteToLocalPr=pole[pole.length-1].trim();}
                // Only indexes 3 to pocet+2 match, so the first result line lands in row 0; lines
                // after the last row match nothing and are skipped.
                for(int j=3;j<pocet+3;j++)
                {
                    // The limit of 3 caps the pieces at three, e.g. "64       95.00       95.00"
                    // fills columns 0, 1 and 2; a line with fewer pieces gives a negative column
                    // index and throws.
                    if(i==j){pom[j-3]=aktualniRadek;pole=pom[j-3].split("       ",3);propustnost[i-3][pole.length-3]=pole[pole.length-3].trim();
                             propustnost[i-3][pole.length-2]=pole[pole.length-2].trim();
                             propustnost[i-3][pole.length-1]=pole[pole.length-1].trim();}
                }
                i++;
            }
            
            i=0;
            zatizitelnost=new String[pocet][3];
            // Back-to-Back table, parsed like Throughput and ended by the Frame Loss marker.
            while(!(aktualniRadek=lr.readLine()).equals(frameLoss))
            {
                if(i==0){zatizitelnostVrstvy=aktualniRadek;pole=zatizitelnostVrstvy.split(": ");zatizitelnostVrstvy=pole[pole.length-1].trim();}
                if(i==1){zatizitelnostZobrazeni=aktualniRadek;pole=zatizitelnostZobrazeni.split(": ");zatizitelnostZobrazeni=pole[pole.length-1].trim();
                if("Current".equals(zatizitelnostZobrazeni)){zatizitelnostZobrazeni="Aktuání";}}
                if(i==2){frameSizeZa=aktualniRadek;pole=frameSizeZa.split("   ");frameSizeZa=pole[pole.length-3].trim();
                         localToRemoteZa=pole[pole.length-2].trim();remoteToLocalZa=pole[pole.length-1].trim();}
                for(int j=3;j<pocet+3;j++)
                {
                    if(i==j){pom[j-3]=aktualniRadek;pole=pom[j-3].split("       ",3);zatizitelnost[i-3][pole.length-3]=pole[pole.length-3].trim();
                             zatizitelnost[i-3][pole.length-2]=pole[pole.length-2].trim();
                             zatizitelnost[i-3][pole.length-1]=pole[pole.length-1].trim();}
                }
                i++;
            }
            
            i=0;
            ztratovost=new String[pocet][3];
            while(!(aktualniRadek=lr.readLine()).equals(latency))
            {
                if(i==0){ztratovostZobrazeni=aktualniRadek;pole=ztratovostZobrazeni.split(": ");ztratovostZobrazeni=pole[pole.length-1].trim();
                         if("Current".equals(ztratovostZobrazeni)){ztratovostZobrazeni="Aktuání";}}
                if(i==1){krok=aktualniRadek;pole=krok.split(": ");krok=pole[pole.length-1].trim();}
                if(i==2){frameSizeZt=aktualniRadek;pole=frameSizeZt.split("   ");frameSizeZt=pole[pole.length-3].trim();
                         localToRemoteZt=pole[pole.length-2].trim();remoteToLocalZt=pole[pole.length-1].trim();}
                for(int j=3;j<pocet+3;j++)
                {
                    if(i==j){pom[j-3]=aktualniRadek;pole=pom[j-3].split("       ",3);ztratovost[i-3][pole.length-3]=pole[pole.length-3].trim();
                             ztratovost[i-3][pole.length-2]=pole[pole.length-2].trim();
                             ztratovost[i-3][pole.length-1]=pole[pole.length-1].trim();}
                }
                i++;
            }
            
            i=0;
            // Latency has two columns, so the header keeps two pieces and rows split with limit 2.
            zpozdeni=new String[pocet][2];
            while(!(aktualniRadek=lr.readLine()).equals(errors))
            {
                if(i==0){zpozdeniZobrazeni=aktualniRadek;pole=zpozdeniZobrazeni.split(": ");zpozdeniZobrazeni=pole[pole.length-1].trim();
                         if("Current".equals(zpozdeniZobrazeni)){zpozdeniZobrazeni="Aktuání";}}
                if(i==1){mod=aktualniRadek;pole=mod.split(": ");mod=pole[pole.length-1].trim();}
                if(i==2){frameSizeZp=aktualniRadek;pole=frameSizeZp.split("   ");frameSizeZp=pole[pole.length-2].trim();
                         roundToTrip=pole[pole.length-1].trim();}
                for(int j=3;j<pocet+3;j++)
                {
                    if(i==j){pom[j-3]=aktualniRadek;pole=pom[j-3].split("       ",2);zpozdeni[i-3][pole.length-2]=pole[pole.length-2].trim();
                             zpozdeni[i-3][pole.length-1]=pole[pole.length-1].trim();}
                }
                i++;
            }
            
            i=0;
            while(!(aktualniRadek=lr.readLine()).equals(ethernet))
            {
                if(i==3){portAlarmsFrequency=aktualniRadek; pole=portAlarmsFrequency.split("   ",2); portAlarmsFrequency=pole[pole.length-1].trim();}
                i++;
            }
            i=0;
            ethernetErrors=new String[8][3];
            pom=new String[8];
            while(!(aktualniRadek=lr.readLine()).equals(upperLayer))
            {
                if(i==2){ethernetAlarmsLink=aktualniRadek; pole=ethernetAlarmsLink.split("   ",2); ethernetAlarmsLink=pole[pole.length-1].trim();}
                for(int j=6;j<14;j++)
                {
                    // Columns are cut at fixed character offsets: the first 16 characters (the
                    // label) are dropped, then each value starts at offset 0, 10 or 18 of the rest
                    // and ends at its first space; a line shorter than 34 characters throws
                    // StringIndexOutOfBoundsException.
                    if(i==j){pom[j-6]=aktualniRadek.substring(16); pole=pom[j-6].split(" ",3); ethernetErrors[i-6][0]=pole[0].trim(); pole=pom[j-6].substring(10).split(" ",2); ethernetErrors[i-6][1]=pole[0].trim();
                             pole=pom[j-6].substring(18).split(" "); ethernetErrors[i-6][2]=pole[0].trim();}
                }
                i++;
            }
            i=0;
            pom=new String[2];
            upperLayerErrors=new String[2][3];
            while(!(aktualniRadek=lr.readLine()).equals(statistics))
            {
                for(int j=2;j<4;j++)
                {
                    if(i==j){pom[j-2]=aktualniRadek.substring(21); pole=pom[j-2].split(" ",3); upperLayerErrors[i-2][0]=pole[0].trim(); pole=pom[j-2].substring(10).split(" ",2); upperLayerErrors[i-2][1]=pole[0].trim(); 
                    pole=pom[j-2].substring(18).split(" "); upperLayerErrors[i-2][2]=pole[0].trim();}
                    
                }
                i++;
            }
            System.out.println(topologie);
                System.out.println(topologie);
            i=0;
            // Statistics values by fixed line index, each the text after the first three-space
            // run.
            while(!(aktualniRadek=lr.readLine()).equals(systemInfo))
            {
               if(i==1){txFrameCount=aktualniRadek; pole=txFrameCount.split("   ",2); txFrameCount=pole[pole.length-1].trim();}
               if(i==2){rxFrameCount=aktualniRadek; pole=rxFrameCount.split("   ",2); rxFrameCount=pole[pole.length-1].trim();}
               if(i==5){frequency=aktualniRadek; pole=frequency.split("   ",2); frequency=pole[pole.length-1].trim();}
               if(i==6){frequencyOffset=aktualniRadek; pole=frequencyOffset.split("   ",2); frequencyOffset=pole[pole.length-1].trim();}
               if(i==7){negativeOffset=aktualniRadek; pole=negativeOffset.split("   ",2); negativeOffset=pole[pole.length-1].trim();}
               if(i==8){positiveOffset=aktualniRadek; pole=positiveOffset.split("   ",2); positiveOffset=pole[pole.length-1].trim();}
               i++; 
            }
            i=0;
            // The last section ends at end of file, not at a marker; every earlier loop calls
            // equals on the read line, so reaching end of file before its marker throws
            // NullPointerException.
            while((aktualniRadek=lr.readLine())!= null)
            {
               if(i==1){moduleId=aktualniRadek; pole=moduleId.split("   ",2); moduleId=pole[pole.length-1].trim();}
               if(i==2){revision=aktualniRadek; pole=revision.split("   ",2); revision=pole[pole.length-1].trim();}
               if(i==3){serialNumber=aktualniRadek; pole=serialNumber.split("   ",2); serialNumber=pole[pole.length-1].trim();}
               if(i==4){calibrationDate=aktualniRadek; pole=calibrationDate.split("   ",2); calibrationDate=pole[pole.length-1].trim();}
               if(i==7){softwareVersion=aktualniRadek; pole=softwareVersion.split("   ",2); softwareVersion=pole[pole.length-1].trim();}
               i++;
            }
            // Closing the FileReader releases the file that the LineNumberReader wraps.
            fr.close();
        }
        
       return pole;
    }
    /**
     * Reads only the first line of the file into hlavicka; if the file does not exist, the value
     * from an earlier call (or null) is returned.
     */
    public static String zjisteniHlavicky(String nazev) throws IOException
    {
       File f=new File(nazev);
       if(f.exists()){FileReader fr = new FileReader(f);LineNumberReader lr=new LineNumberReader(fr);hlavicka=lr.readLine();fr.close();}
       return hlavicka;
    }
    
}
