/*
 * Walks the settings screen through the real menu and checks that each button and slider changes
 * the static setting it stands for, that values survive leaving and reopening the screen and reach
 * a new game, and that Body.drawHealth draws by type and alpha.
 */
package ws.setting;

import static app.StartTest.*;
import static org.junit.jupiter.api.Assertions.*;

import app.SettingApp;
import app.engine.Game;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JSlider;

import org.junit.jupiter.api.Test;

import ws.gameField.GameField;
import ws.obj.Body;

class SettingTest {

    static JSlider slider(Game game, int index) {
        // Sliders come in the order the screen adds them: 0 sets the health alpha, 1 the red of
        // the player colour.
        Component[] sliders = Arrays.stream(game.getScreen().panelGUI.getComponents())
                .filter(c -> c instanceof JSlider).toArray(Component[]::new);
        return (JSlider) sliders[index];
    }

    @Test
    void settingsTakeEffectAndStay() {
        GameField.gameField = null;
        Game game = start();
        click(game, "Настройки");
        assertEquals("Сглаживание,Отображение FPS,Круг,Прямоугольник,Назад", buttons(game));
        // The toggles change static settings, so their values are saved here and put back at the
        // end.
        boolean antialiasing = SettingApp.ANTIALIASING, fps = SettingApp.VISIBLE_FPS;
        click(game, "Сглаживание");
        click(game, "Отображение FPS");
        assertEquals(!antialiasing, SettingApp.ANTIALIASING);
        assertEquals(!fps, SettingApp.VISIBLE_FPS);
        click(game, "Круг");
        assertEquals(2, Body.TYPE_DRAW_HEALTH);
        slider(game, 0).setValue(80);
        assertEquals(80, Body.ALPHA_COLOR_HEATH);
        slider(game, 1).setValue(200);
        assertEquals(200, SettingScreen.enemyDemo.color.getRed());

        click(game, "Назад");
        click(game, "Настройки");
        assertEquals(80, slider(game, 0).getValue());
        assertEquals(200, slider(game, 1).getValue());
        click(game, "Прямоугольник");
        assertEquals(1, Body.TYPE_DRAW_HEALTH);

        click(game, "Назад");
        click(game, "Новая игра");
        game.update();
        assertEquals(200, GameField.gameField.player.color.getRed());
        SettingApp.ANTIALIASING = antialiasing;
        SettingApp.VISIBLE_FPS = fps;
    }

    @Test
    void drawHealthFollowsTypeAndAlpha() {
        Body body = new Body();
        body.x = 50;
        body.y = 50;
        body.r = 10;
        body.health = body.healthMax = 10;
        Body.ALPHA_COLOR_HEATH = 90;
        Body.TYPE_DRAW_HEALTH = 1;
        BufferedImage bar = draw(body);
        Body.TYPE_DRAW_HEALTH = 2;
        BufferedImage circle = draw(body);
        // The bar fills (40..59, 33..36) with alpha 90, so (45, 34) lies in it and (36, 50) does
        // not; the ring around (50, 50), radius 14 and width 3, passes through (36, 50) in pure
        // red and misses (45, 34).
        assertEquals(90, bar.getRGB(45, 34) >>> 24);
        assertEquals(0, bar.getRGB(36, 50));
        assertEquals(0, circle.getRGB(45, 34));
        assertEquals(0xFF0000, circle.getRGB(36, 50) & 0xFFFFFF);
    }

    static BufferedImage draw(Body body) {
        // The new ARGB image starts transparent, so every pixel not drawn reads 0.
        BufferedImage im = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        body.drawHealth(im.createGraphics());
        return im;
    }
}
