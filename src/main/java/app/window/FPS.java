/*
 * Counts update calls and, once more than a second has passed since the last reset, publishes that
 * count as the displayed rate; paint draws it near the bottom-left corner over a dark copy shifted
 * by one pixel.
 */
package app.window;

import app.SettingApp;
import app.engine.Render;

import java.awt.Color;
import java.awt.Graphics2D;

/*
    Класс демонстрирует количество кадров в секунду
 */
public class FPS extends Render {

    // Хранилище
    private int FPS, FPS_WS;
    long timeDelay;

    @Override
    public void paint(Graphics2D g) {
        int x = 10, y = SettingApp.HEIGHT - 10;
        String str = "FPS:" + FPS;
        g.setColor(new Color(50, 50, 50));
        g.drawString(str, x, y);
        g.setColor(new Color(150, 150, 150));
        g.drawString(str, x - 1, y - 1);
    }

    @Override
    public void update() {
        if (System.currentTimeMillis() - timeDelay > 1000) {
            timeDelay = System.currentTimeMillis();
            FPS = FPS_WS;
            FPS_WS = 0;
        }

        FPS_WS++;
    }

}
