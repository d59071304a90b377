/*
 * Game holds at most one active Screen and forwards every engine call (paint, update, keys, mouse
 * buttons and wheel) to it, doing nothing while no screen is set.
 */
package app.engine;

import app.window.MainPanel;

import java.awt.Graphics2D;

public abstract class Game extends Engine {

    Screen screen;
    public MainPanel mainPanel;

    public Game(MainPanel panel) {
        mainPanel = panel;
        screen = null;
    }

    /**
     * The old screen is disposed first so its GUI panel leaves the main panel; the new one is then
     * linked to this game, initialised and attached before becoming current.
     */
    public void setScreen(Screen s) {
        if (screen != null) {
            screen.dispose();
        }
        s.game = this;
        s.init();
        s.initScreen(mainPanel);
        screen = s;
    }

    public Screen getScreen() {
        return screen;
    }

    @Override
    public void paint(Graphics2D g) {
        if (screen != null) {
            screen.paint(g);
        }
    }

    @Override
    public void update() {
        if (screen != null) {
            screen.update();
        }
    }

    @Override
    public void keyLst(int key, int type) {
        if (screen != null) {
            screen.keyLst(key, type);
        }
    }

    @Override
    public void mouseLst(int key, int type) {
        if (screen != null) {
            screen.mouseLst(key, type);
        }
    }

    @Override
    public void wheelMouse(int r) {
        if (screen != null) {
            screen.wheelMouse(r);
        }
    }

}
