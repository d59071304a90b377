package ws.gameField;

import app.engine.Screen;

import java.awt.Graphics2D;

/**
 * The playing field's screen. A new one starts a new game; init runs again when the menu's
 * "continue" shows it once more, and the game goes on where it stood.
 */
public class GameScreen extends Screen {

    GameField gameField;

    public GameScreen() {
        gameField = new GameField(this);
        GameField.gameField = gameField;
    }

    @Override
    public void init() {
        // The clicked menu button held the keyboard focus; W/A/S/D must reach the panel.
        game.mainPanel.requestFocusInWindow();
    }

    @Override
    public void paint(Graphics2D g) {
        gameField.paint(g);
    }

    @Override
    public void update() {
        gameField.update();
    }

    @Override
    public void keyLst(int key, int type) {
        gameField.player.keyLst(key, type);
    }

    @Override
    public void mouseLst(int key, int type) {
        gameField.player.mouseLst(key, type);
    }
}
