package app.window;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

/**
 * Passes mouse buttons and wheel turns to the current game, like Keyboard does with keys. Events
 * are dropped when no game is set.
 */
public class Mouse extends MouseAdapter {

    MainPanel panel;

    public Mouse(MainPanel panel) {
        this.panel = panel;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        if (panel.game != null) {
            panel.game.mouseLst(e.getButton(), Keyboard.PRESSED);
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        if (panel.game != null) {
            panel.game.mouseLst(e.getButton(), Keyboard.RELEASED);
        }
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent e) {
        if (panel.game != null) {
            panel.game.wheelMouse(e.getWheelRotation());
        }
    }
}
