package ws;

import app.engine.Game;
import app.window.MainPanel;

import ws.menu.MenuScreen;

/**
 * The game of this program: MainPanel.addGame runs init, which opens the menu.
 */
public class ManagerScreen extends Game {

    public ManagerScreen(MainPanel panel) {
        super(panel);
    }

    @Override
    public void init() {
        setScreen(new MenuScreen());
    }
}
