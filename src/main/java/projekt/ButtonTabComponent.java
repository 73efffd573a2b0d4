/*
 * Builds a tab header from a title label and a close button. Neither stores its tab index: both
 * ask the pane for it when used, so they stay right after other tabs are added or removed.
 */
package projekt;

import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Tab header showing the tab's title and a small button that closes that tab.
 */
public class ButtonTabComponent extends JPanel {

    public ButtonTabComponent(final JTabbedPane zalozky) {
        super(new FlowLayout(FlowLayout.LEFT, 5, 0));
        setOpaque(false);
        add(new JLabel() {

            @Override
            public String getText() {
                // Asked again on every repaint. Before the panel is set as a tab component, or
                // after its tab is gone, the index is -1 and the label shows an empty string.
                int i = zalozky.indexOfTabComponent(ButtonTabComponent.this);
                return i == -1 ? "" : zalozky.getTitleAt(i);
            }
        });
        JButton zavrit = new JButton("x");
        zavrit.setMargin(new Insets(0, 2, 0, 2));
        zavrit.setFocusable(false);
        zavrit.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                // A click that arrives after the tab has gone finds -1 and does nothing.
                int i = zalozky.indexOfTabComponent(ButtonTabComponent.this);
                if (i != -1) {
                    zalozky.remove(i);
                }
            }
        });
        add(zavrit);
    }
}
