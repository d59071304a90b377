/*
 * Application window that exits the program when closed; Main calls init before showing it, which
 * adds the main panel, packs to the panel's size and centres the frame.
 */
package app.window;

import app.SettingApp;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class MainFrame extends JFrame {
    
    public MainPanel panel;
    
    public MainFrame() {
        super(SettingApp.TITLE);
        this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    }
    
    public void init() {
        panel = new MainPanel();
        add(panel);
        pack();
        setLocationRelativeTo(null);
    }
    
}
