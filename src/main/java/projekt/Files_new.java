package projekt;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;

import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Reads a tab-separated measurement file into static arrays shared by the table and the charts.
 * Each call overwrites the previous results.
 */
public class Files_new
{
	public static String hlavicka;
	public static String hlavicka1;
	
	public static int pocetDelek;	//počet vlnových délek v načítaném souboru
    public static int pocetRadku = 0;	//pocet jednotlivých záznamů v souboru (řádků v souboru)
    public static double utlumAB = 0.000;
    public static double utlumBA = 0.000;
    public static double prumer = 0.000;
    
    public static String radekVelicin;	//čtvrtý řádek souboru s názvy veličin
    public static String aktualniRadek;
    public static String[] vlnoveDelky;
    
    //string vektory s defaultním záhlavím datového obsahu. Verze 1-4 odpovídají 1/2/3/4 různým vlnovým délkám
    public static String vektorSloupcu[] = {"hh"};    	
    public static String vektor1delka[] = {"Vlákno", "A->B","B->A", "průměr"};
    public static String vektor2delka[] = {"Vlákno", "A->B","B->A", "průměr", "A->B","B->A","průměr"};
    public static String vektor3delka[] = {"Vlákno", "A->B","B->A", "průměr", "A->B","B->A","průměr", "A->B","B->A","průměr"};
    public static String vektor4delka[] = {"Vlákno", "A->B","B->A", "průměr", "A->B","B->A","průměr", "A->B","B->A","průměr", "A->B","B->A","průměr"};
    
    public static String polePoli[][];	//2D pole s načtenými hodnotami textových řádků
    public static String tabulkovaData[][];   //2D vstupní pole určené k vložení do JTable				

	//vrátí druhý řádek souboru (hlavičku)
	public static String zjisteniHlavicky(String jmenoSouboru) throws IOException
	{
		File soubor = new File (jmenoSouboru);
		if (soubor.exists())
		{
			FileReader filereader = new FileReader (soubor);
			LineNumberReader lineNumberReader = new LineNumberReader (filereader);
			lineNumberReader.readLine();	//první řádek se nepoužívá
			hlavicka = lineNumberReader.readLine();   //druhý řádek v souboru: hlavička
		filereader.close();
		}
		// If the file does not exist, this returns the header kept from the previous call.
		return hlavicka;
	}

    //metoda vypis obsahu
    public static String[][] vypisObsahu (String jmenoSouboru) throws IOException 
    {
		File soubor = new File (jmenoSouboru);
		if (soubor.exists())
		{
		// Layout: line 1 unused, line 2 header, line 3 unused, line 4 tab-separated names, then
		// data rows up to the first empty line. Column 0 is the fiber, 1 the wavelength, 2 and 4
		// the A->B and B->A values.
		FileReader filereader = new FileReader (soubor);
		LineNumberReader lineNumberReader = new LineNumberReader (filereader);
		String pole[];	//velikost podle počtu řádků níže
		lineNumberReader.readLine();	//první řádek se nepoužívá
		hlavicka = lineNumberReader.readLine();   //druhý řádek v souboru: hlavička
		lineNumberReader.readLine();	//třetí řádek se nepoužívá
		//čtvrtý řádek v souboru: názvy veličin oddělené tabulátorem
		radekVelicin = lineNumberReader.readLine();
		String veliciny[] = radekVelicin.split("\t");	//počet veličin určuje počet sloupců polePoli
		//spočítají se datové řádky až po první prázdný řádek
		lineNumberReader.mark((int) soubor.length() + 1);	//označení pozice pro návrat po spočítání řádků; znaků není víc než bajtů souboru
		pocetRadku = 0;
			while ((aktualniRadek=lineNumberReader.readLine())!=null && !aktualniRadek.isEmpty())
			{
			pocetRadku++;
			} 
		polePoli = new String[pocetRadku][veliciny.length];	// vytvoříme 2D pole podle výsledku pocetRadku z while cyklu nahoře
		pole = new String[pocetRadku];
		pocetRadku = 0;		// počítadlo znovu od nuly pro druhé čtení
		lineNumberReader.reset();	//návrat na označenou pozici
		//podmínka "!aktualniRadek.isEmpty()" způsobí, že skončím číst víceřádkové záznamy.
			while ((aktualniRadek=lineNumberReader.readLine())!=null && !aktualniRadek.isEmpty())
			{
				pole[pocetRadku]=aktualniRadek;	//do pole uložím aktuální načtený řádek
				// The split result replaces the preallocated row, so its length is this row's
				// field count. The limit -1 keeps trailing empty fields.
				polePoli[pocetRadku] = aktualniRadek.split("\t", -1);	//teď rozdělím každý načtený řádek na pole
				pocetRadku++;
			}
		//počet vlnových délek = počet po sobě jdoucích řádků se stejným vláknem v prvním sloupci polePoli
		int j = 1; //hodnota o 1 větší než porovnávací index
		for (int i = 0; i < pocetRadku; i++)
		{
			if (j < pocetRadku && polePoli[j][0]!=null && (polePoli[(j-1)][0].equals(polePoli[j][0])))
			{
			j=j+1;	
			}
			else
			{
			pocetDelek = j;
			}
		}
		//výběr záhlaví podle počtu vlnových délek
		if (pocetDelek == 1){vektorSloupcu = vektor1delka;}
		if (pocetDelek == 2){vektorSloupcu = vektor2delka;}
		if (pocetDelek == 3){vektorSloupcu = vektor3delka;}
		if (pocetDelek == 4){vektorSloupcu = vektor4delka;}	
		//vytvoření vstupního datového pole pro JTable; 3 řádky navíc pro průměr, maximum a minimum
		tabulkovaData = new String[(pocetRadku/pocetDelek)+3][1+(3*pocetDelek)];
		vlnoveDelky= new String[pocetDelek];				
for (int i = 0; i < pocetDelek; i++)
{
	// Wavelength names come from the first fiber's rows, so every fiber is expected to list them
	// in the same order.
	vlnoveDelky [i] = polePoli[i][1];	//vlnová délka je ve druhém sloupci
}
//jeden řádek tabulky na každé vlákno, tři sloupce na každou vlnovou délku
int j1 = 0;	//index řádku v polePoli
for (int i = 0; i < (pocetRadku/pocetDelek); i++)
{
	tabulkovaData [i] [ 0] = polePoli[j1][0];
	// Rounded to 3 decimals, e.g. 0.12345 becomes 0.123. Empty cells stay empty strings so the
	// summary loop can tell them apart.
	if (!"".equals(polePoli[j1][2])){tabulkovaData [i] [ 1] = Double.toString(Math.round((Double.parseDouble(polePoli[j1][2]))*1000D)/1000D);
	}
	else
	{
	tabulkovaData [i] [ 1] = polePoli[j1][2];
	}
	if (!"".equals(polePoli[j1][4])){tabulkovaData [i] [ 2] = Double.toString(Math.round((Double.parseDouble(polePoli[j1][4]))*1000D)/1000D);
	}
	else
	{
	tabulkovaData [i] [ 2] = polePoli[j1][4];
	}

	if (!"".equals(polePoli[j1][2]) & (!"".equals(polePoli[j1][4])))
		{	utlumAB = Double.parseDouble(polePoli[j1][2]);	utlumBA = Double.parseDouble(polePoli[j1][4]);
			prumer = Math.round((utlumAB+utlumBA)/2*1000D);
			prumer = (prumer/1000D);
			tabulkovaData[i][ 3] = Double.toString(prumer);
		}
		else		//pokud je v některém sloupci prázdná hodnota, převádím řetězec na 0 a nedělím dvěma
		{
			// With one value empty the other counts as zero and the sum is not halved, e.g. "" and
			// 0.25 give 0.25.
			utlumAB = "".equals(polePoli[j1][2]) ? 0D : Double.parseDouble(polePoli[j1][2]);
			utlumBA = "".equals(polePoli[j1][4]) ? 0D : Double.parseDouble(polePoli[j1][4]);
			prumer = Math.round((utlumAB+utlumBA)*1000D);
			prumer = (prumer/1000D);
			tabulkovaData[i][ 3] = Double.toString(prumer);
		}
			// j1 moves one data row per wavelength, and the next block runs only if that row still
			// belongs to the same fiber.
			j1++;	//další řádek téhož vlákna patří k další vlnové délce
			if (pocetDelek>=2 && polePoli[j1][0]!=null & (polePoli[j1][0].equals(tabulkovaData[i] [ 0])))
		{
			if (!"".equals(polePoli[j1][2])){tabulkovaData [i] [ 4] = Double.toString(Math.round((Double.parseDouble(polePoli[j1][2]))*1000D)/1000D);
			}
			else
			{
			tabulkovaData [i] [ 4] = polePoli[j1][2];
			}
			if (!"".equals(polePoli[j1][4])){tabulkovaData [i] [ 5] = Double.toString(Math.round((Double.parseDouble(polePoli[j1][4]))*1000D)/1000D);		
			}
			else
			{
			tabulkovaData [i] [ 5] = polePoli[j1][4];
			}
			if (!("".equals(polePoli[j1][2]))&(!("".equals(polePoli[j1][4]))))
				{	
				utlumAB = Double.parseDouble(polePoli[j1][2]);	utlumBA = Double.parseDouble(polePoli[j1][4]);
				prumer = Math.round((utlumAB+utlumBA)/2*1000D);
				prumer = (prumer/1000D);
				tabulkovaData[i][ 6] = Double.toString(prumer);
				}
				else		//pokud je v některém sloupci prázdná hodnota, převádím řetězec na 0 a nedělím dvěma
				{
				utlumAB = "".equals(polePoli[j1][2]) ? 0D : Double.parseDouble(polePoli[j1][2]);
				utlumBA = "".equals(polePoli[j1][4]) ? 0D : Double.parseDouble(polePoli[j1][4]);
				prumer = Math.round((utlumAB+utlumBA)*1000D);
				prumer = (prumer/1000D);
				tabulkovaData[i][ 6] = Double.toString(prumer);
				}
			j1++;
			}
			//a teď ještě pro třetí vlnovou délku
		if (pocetDelek>=3)
		 {
			if (polePoli[j1][0]!=null & (polePoli[j1][0].equals(tabulkovaData[i] [ 0])))
		{
				if (!"".equals(polePoli[j1][2])){tabulkovaData [i] [ 7] = Double.toString(Math.round((Double.parseDouble(polePoli[j1][2]))*1000D)/1000D);
				}
				else
				{
					tabulkovaData [i] [ 7] = polePoli[j1][2];
				}
			if (!"".equals(polePoli[j1][4])){tabulkovaData [i] [ 8] = Double.toString(Math.round((Double.parseDouble(polePoli[j1][4]))*1000D)/1000D);		
			}
			else
			{
			tabulkovaData [i] [ 8] = polePoli[j1][4];    
			}
			if (!("".equals(polePoli[j1][2]))&(!("".equals(polePoli[j1][4]))))
				{	
				utlumAB = Double.parseDouble(polePoli[j1][2]);	utlumBA = Double.parseDouble(polePoli[j1][4]);
				prumer = Math.round((utlumAB+utlumBA)/2*1000D);
				prumer = (prumer/1000D);
				tabulkovaData[i][ 9] = Double.toString(prumer);
				}
				else		//pokud je v některém sloupci prázdná hodnota, převádím řetězec na 0 a nedělím dvěma
				{
				utlumAB = "".equals(polePoli[j1][2]) ? 0D : Double.parseDouble(polePoli[j1][2]);
				utlumBA = "".equals(polePoli[j1][4]) ? 0D : Double.parseDouble(polePoli[j1][4]);
				prumer = Math.round((utlumAB+utlumBA)*1000D);
				prumer = (prumer/1000D);
				tabulkovaData[i][ 9] = Double.toString(prumer);
				}
			j1++;
			}
		  }
		//a teď ještě pro 4. vlnovou délku
		if (pocetDelek>=4)
		 {
		if (polePoli[j1][0]!=null & (polePoli[j1][0].equals(tabulkovaData[i] [ 0])))
		{
		if (!"".equals(polePoli[j1][2])){tabulkovaData [i] [ 10] = Double.toString(Math.round((Double.parseDouble(polePoli[j1][2]))*1000D)/1000D);
			}
			else
			{
			tabulkovaData [i] [ 10] = polePoli[j1][2];    
			}
		if (!"".equals(polePoli[j1][4])){tabulkovaData [i] [ 11] = Double.toString(Math.round((Double.parseDouble(polePoli[j1][4]))*1000D)/1000D);		
		}
		else
		{
			tabulkovaData [i] [ 11] = polePoli[j1][4];
		}
		if (!("".equals(polePoli[j1][2]))&(!("".equals(polePoli[j1][4]))))
			{	
			utlumAB = Double.parseDouble(polePoli[j1][2]);	utlumBA = Double.parseDouble(polePoli[j1][4]);
			prumer = Math.round((utlumAB+utlumBA)/2*1000D);
			prumer = (prumer/1000D);
			tabulkovaData[i][ 12] = Double.toString(prumer);
			}
			else		//pokud je v některém sloupci prázdná hodnota, převádím řetězec na 0 a nedělím dvěma
			{
			utlumAB = "".equals(polePoli[j1][2]) ? 0D : Double.parseDouble(polePoli[j1][2]);
			utlumBA = "".equals(polePoli[j1][4]) ? 0D : Double.parseDouble(polePoli[j1][4]);
			prumer = Math.round((utlumAB+utlumBA)*1000D);
			prumer = (prumer/1000D);
			tabulkovaData[i][ 12] = Double.toString(prumer);
			}
		j1++;
		}
		  }
}

//výpočet průměru, maxima a minima každého sloupce
int i = 0;
tabulkovaData[(pocetRadku/pocetDelek)][ 0] = "průměr";   tabulkovaData[(pocetRadku/pocetDelek)+1][ 0] = "maximum";  tabulkovaData[(pocetRadku/pocetDelek)+2][ 0] = "minimum";   
// The starting extremes of -1000 and 1000 assume every value lies within that range.
double soucet = 0D; int priznak = 0; double maximum = -1000D; double minimum = 1000D;
for (i=1; i<1+(3*pocetDelek); i++)
{
	soucet = 0D; priznak = 0; maximum = -1000D; minimum = 1000D;
	for (int i2 = 0; i2 < (pocetRadku/pocetDelek); i2++)
	{
		if (tabulkovaData[i2][i] != null && !"".equals(tabulkovaData[i2][i]))	//null: vláknu chybí řádek této vlnové délky
		{
			soucet += Double.parseDouble(tabulkovaData[i2][i]);
			if (Double.parseDouble(tabulkovaData[i2][i]) > maximum){maximum = Double.parseDouble(tabulkovaData[i2][i]);}
			if (Double.parseDouble(tabulkovaData[i2][i]) < minimum){minimum = Double.parseDouble(tabulkovaData[i2][i]);}
		}
		else
		{
			priznak=1;
		}
	}
	// One empty cell anywhere in a column leaves all three of its summaries null.
	if(priznak == 0)
	{
	//zaokrouhlení na 3 desetinná místa
	soucet = Math.round((soucet/(pocetRadku/pocetDelek)*1000D));
	tabulkovaData[(pocetRadku/pocetDelek)+0][i] = Double.toString(soucet/1000D);
	maximum = Math.round((maximum*1000D));
	tabulkovaData[(pocetRadku/pocetDelek)+1][i] = Double.toString(maximum/1000D);
	minimum = Math.round((minimum*1000D));
	tabulkovaData[(pocetRadku/pocetDelek)+2][i] = Double.toString(minimum/1000D); }
	else	//sloupec s chybějící hodnotou nemá souhrnné hodnoty
	{
	tabulkovaData[(pocetRadku/pocetDelek)+0][i] = null;
	tabulkovaData[(pocetRadku/pocetDelek)+1][i] = null;
	tabulkovaData[(pocetRadku/pocetDelek)+2][i] = null;
	}
}
// Prints the chosen header and the wavelengths to standard output.
for (int y = 0; y < vektorSloupcu.length; y++)
	{
		System.out.print(vektorSloupcu[y] + " ");
	}
			for (int x = 0; x < pocetDelek; x++)
				{
					System.out.println(vlnoveDelky[x]);
				}
filereader.close();
		}
		// If the file does not exist, this returns the table kept from the previous call.
		return tabulkovaData;
	}
	//kategorie grafu jsou vlnové délky
    public static CategoryDataset createDataset() 
    {
        String series1 = "First";
        String type1 = "1310";
        String type2 = "1490";
        String type3 = "1550";
        String type4 = "1625";

        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        dataset.addValue(1.0, series1, type1);
        dataset.addValue(4.0, series1, type2);
        dataset.addValue(3.0, series1, type3);
        dataset.addValue(5.0, series1, type4);
        return dataset;
    }
    
    /**
     * Charts the averages of the first fiber row, one category per recognized wavelength.
     */
    public static CategoryDataset createDataset1() 
    {
        String series1 = "First";
        String type1 = "1310";
        String type2 = "1490";
        String type3 = "1550";
        String type4 = "1625";

        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        int j = 3;	//sloupec s průměrem první vlnové délky
        // Averages sit at columns 3, 6, 9 and 12 in wavelength order. j moves on every wavelength,
        // so another wavelength adds no category but keeps its columns.
        for (int i = 0; i < (vlnoveDelky.length); i++)
        {
	        if (type1.equals(vlnoveDelky[i])) 
	        	{
	        		dataset.addValue(Double.parseDouble(tabulkovaData[0][j]), series1, type1);
	        	}
	        if (type2.equals(vlnoveDelky[i])) 
	        	{
	        		dataset.addValue(Double.parseDouble(tabulkovaData[0][j]), series1, type2);
	        	}
	        if (type3.equals(vlnoveDelky[i])) 
	        	{
	        		dataset.addValue(Double.parseDouble(tabulkovaData[0][j]), series1, type3);
	        	}
	        if (type4.equals(vlnoveDelky[i])) 
	        	{
	        		dataset.addValue(Double.parseDouble(tabulkovaData[0][j]), series1, type4);
	        	}
	        j += 3;
        }
    return dataset;
    }
    
    /**
     * Like createDataset1, but reads the averages from table row index, so it can chart a single
     * fiber or a summary row.
     */
    public static CategoryDataset createDataset2(int index) 
    {
        String series1 = "First";
        String type1 = "1310";
        String type2 = "1490";
        String type3 = "1550";
        String type4 = "1625";
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        int j = 3;	//sloupec s průměrem první vlnové délky
        for (int i = 0; i < (vlnoveDelky.length); i++)
        {
	        if (type1.equals(vlnoveDelky[i])) 
	        	{
	        		dataset.addValue(Double.parseDouble(tabulkovaData[index][j]), series1, type1);
	        	}
	        if (type2.equals(vlnoveDelky[i])) 
	        	{
	        		dataset.addValue(Double.parseDouble(tabulkovaData[index][j]), series1, type2);
	        	}
	        if (type3.equals(vlnoveDelky[i])) 
	        	{
	        		dataset.addValue(Double.parseDouble(tabulkovaData[index][j]), series1, type3);
	        	}
	        if (type4.equals(vlnoveDelky[i])) 
	        	{
	        		dataset.addValue(Double.parseDouble(tabulkovaData[index][j]), series1, type4);
	        	}
	        j += 3;
        }
    return dataset;
    }
}
