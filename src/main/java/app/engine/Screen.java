/*
 * Screen owns a GUI panel that Game attaches to the main panel on a screen change and removes on
 * the next one, plus an optional title label.
 */
package app.engine;

import app.window.MainPanel;

import java.awt.Color;

import javax.swing.JLabel;

public abstract class Screen extends Engine {
    
    public WPanel panelGUI = new WPanel();
    
    public Game game;
    
    JLabel title = null;
    
    /**
     * The label is created once and then reused; adding it at index 0 puts it first in the panel
     * even when it is already there.
     */
    public void showTitle(String text) {
        if(title==null) title = panelGUI.newLabel(text);
        else title.setText(text);
        title.setForeground(Color.BLACK);
        title.setBackground(Color.WHITE);
        panelGUI.add(title, 0);
    }
    
    public void closeTitle() {
        if(title!=null) panelGUI.remove(title);
        title = null;
    }
    
    MainPanel mainPanel;
    
    void initScreen(MainPanel panel) {
        mainPanel = panel;
        mainPanel.add(panelGUI);
        mainPanel.updateUI();
    }
    
    void dispose() {
        mainPanel.remove(panelGUI);
        mainPanel.updateUI();
    }
    
}
