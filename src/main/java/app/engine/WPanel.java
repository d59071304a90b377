/*
 * Transparent panel the size of the window that screens fill with controls; each factory method
 * creates a fixed-size component, styles it, adds it to this panel and returns it for further
 * setup.
 */
package app.engine;

import app.SettingApp;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class WPanel extends JPanel {
    
    public WPanel() {
        setPreferredSize(SettingEngine.DIMENSION_WPANEL);
        setBackground(SettingEngine.colorNULL);
        this.setLayout(new FlowLayout(FlowLayout.LEFT));
        // The horizontal gap of half the window width (200 for the default width of 400) leaves no
        // room beside a 200-wide control, so each control gets its own centred row.
        this.setLayout(new FlowLayout(
            FlowLayout.CENTER, 
            SettingApp.WIDTH/2, 10
        ));
    }
    
    public JButton newButton(String text) {
        JButton b = new JButton(text);
        b.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON, SettingEngine.HEIGHT_BUTTON));
        b.setBackground(SettingEngine.colorGUI);
        add(b);
        return b;
    }
    
    public JLabel newLabel(String text) {
        JLabel l = new JLabel(text);
        l.setVerticalAlignment(SwingConstants.CENTER);
        l.setHorizontalAlignment(SwingConstants.CENTER);
        l.setOpaque(true);
        l.setBackground(SettingEngine.colorGUI);
        l.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON, SettingEngine.HEIGHT_BUTTON));
        add(l);
        return l;
    }
    
    /**
     * Same as newLabel but with a fully transparent background, so only the text shows.
     */
    public JLabel newLabelInfo(String text) {
        JLabel l = new JLabel(text);
        l.setVerticalAlignment(SwingConstants.CENTER);
        l.setHorizontalAlignment(SwingConstants.CENTER);
        l.setOpaque(true);
        l.setBackground(SettingEngine.colorNULL);
        l.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON, SettingEngine.HEIGHT_BUTTON));
        add(l);
        return l;
    }
    
}
