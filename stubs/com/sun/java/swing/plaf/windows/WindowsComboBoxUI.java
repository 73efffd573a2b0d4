// Stand-in for the combo box UI that only Windows JDKs ship; it adds nothing to the basic one.
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicComboBoxUI;

public class WindowsComboBoxUI extends BasicComboBoxUI {
}
