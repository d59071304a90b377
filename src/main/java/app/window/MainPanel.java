/*
 * Runs the whole loop from painting: each paintComponent call measures elapsed time, runs
 * fixed-step updates of the background and game, draws them and the optional FPS counter, then
 * asks for another repaint so painting repeats.
 */
package app.window;

import app.SettingApp;
import app.engine.Engine;
import app.engine.Game;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;

public class MainPanel extends JPanel {
    Game game;
    public Engine background;
    
    private Mouse mouse;
    private Keyboard keyboard;
    private FPS fps;
    
    private final int FPS_F = 60;
    /**
     * 1000/60 truncates to 16 ms, so updates run about 62 times per second.
     */
    private final long DELAY_L = 1000/FPS_F; 
    
    private long startTime, lag, currentTime, elapsed;
    
    public MainPanel() {
        setPreferredSize(new Dimension(
                SettingApp.WIDTH, 
                SettingApp.HEIGHT
        ));
        setFocusable(true);
        
        mouse = new Mouse(this);
        keyboard = new Keyboard(this);
        fps = new FPS();
 
        addKeyListener(keyboard);
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
        addMouseWheelListener(mouse);
        
        background = null;
    }
    
    /**
     * The game is initialised before it becomes current, and the clock is reset so time before it
     * was added does not count as lag.
     */
    public void addGame(Game game) {
        game.init();
        this.game = game;
        startTime = System.currentTimeMillis();
        lag = 0;
    }
    
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        
        currentTime = System.currentTimeMillis();
        elapsed = (currentTime - startTime);
        startTime = currentTime;
        lag += elapsed;
        
        if(SettingApp.ANTIALIASING) g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
        g2.setColor(new Color(100, 100, 100));
        g2.fillRect(0, 0, SettingApp.WIDTH, SettingApp.HEIGHT);
        
        // Lag is drained in 16 ms steps; for example 40 ms of lag gives two updates and carries 8
        // ms into the next frame.
        while(lag >= DELAY_L) {
            if(background != null) background.update();
            if(game != null) game.update();
            lag -= DELAY_L;
        }
        
        if(background != null) background.paint(g2);
        if(game != null) game.paint(g2);
        
        if(SettingApp.VISIBLE_FPS) {
            fps.update();
            fps.paint(g2);
        }
        
        // Requesting the next paint here is what keeps the loop running.
        super.repaint();
        
        sleep();
    }
    
    private void sleep() {
        try {
            Thread.currentThread().sleep(1);
        } catch (InterruptedException ex) {
            Logger.getLogger(MainPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * The panel's new size is copied into SettingApp, so paint code using WIDTH and HEIGHT follows
     * the current size.
     */
    @Override
    public void doLayout() {
        super.doLayout();
        SettingApp.WIDTH = getWidth();
        SettingApp.HEIGHT = getHeight();
    }
}
