/*
 * Checks start-up as the running program meets it. start joins the panel and the game and returns
 * with the menu showing, and buttons and click read and press the current screen's Swing buttons
 * for this and the other test classes. The tests cover the menu, the FPS counter and image loading
 * and cutting.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import app.engine.Game;
import app.util.Resources;
import app.util.SM;
import app.window.MainPanel;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ws.ManagerScreen;

public class StartTest {

    /** The start as Main joins it: the panel, the game, the menu's buttons. */
    public static Game start() {
        MainPanel panel = new MainPanel();
        Game game = new ManagerScreen(panel);
        panel.addGame(game);
        return game;
    }

    /**
     * Joins the texts of the current screen's buttons with commas; the regex strips markup tags,
     * so labels written as HTML compare as plain text.
     */
    public static String buttons(Game game) {
        return Arrays.stream(game.getScreen().panelGUI.getComponents())
                .filter(c -> c instanceof AbstractButton)
                .map(c -> ((AbstractButton) c).getText().replaceAll("<[^>]+>", ""))
                .collect(Collectors.joining(","));
    }

    /**
     * Presses the first button whose text contains the given text; when none matches, get() throws
     * and the test fails.
     */
    public static void click(Game game, String text) {
        Arrays.stream(game.getScreen().panelGUI.getComponents())
                .filter(c -> c instanceof AbstractButton && ((AbstractButton) c).getText().contains(text))
                .map(c -> (AbstractButton) c).findFirst().get().doClick();
    }

    @Test
    void startShowsMenu() {
        // The game in progress is static and may be left over from another test; cleared, the
        // expected list holds no continue button.
        ws.gameField.GameField.gameField = null;
        assertEquals("Новая игра,Настройки,Выход", buttons(start()));
    }

    @Test
    void fpsCounterFollowsSetting() {
        MainPanel panel = start().mainPanel;
        panel.setSize(SettingApp.WIDTH, SettingApp.HEIGHT);
        SettingApp.VISIBLE_FPS = true;
        BufferedImage shown = paint(panel);
        SettingApp.VISIBLE_FPS = false;
        BufferedImage hidden = paint(panel);
        SettingApp.VISIBLE_FPS = true;
        // The bottom 15 rows of the first 80 columns must differ between the two paints, which is
        // where the counter is drawn; the test leaves the setting on.
        int y = SettingApp.HEIGHT - 15;
        assertFalse(Arrays.equals(shown.getRGB(0, y, 80, 15, null, 0, 80), hidden.getRGB(0, y, 80, 15, null, 0, 80)));
    }

    static BufferedImage paint(MainPanel panel) {
        BufferedImage im = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        panel.paint(im.getGraphics());
        return im;
    }

    @Test
    void imagesLoadScaleCacheAndCut(@TempDir Path dir) throws Exception {
        BufferedImage sheet = new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB);
        sheet.setRGB(0, 16, Color.RED.getRGB());
        sheet.setRGB(48, 16, Color.BLUE.getRGB());
        ImageIO.write(sheet, "png", new File(dir.toFile(), "sheet.png"));

        Resources res = new Resources();
        res.path = dir + "/";
        // The second load asks for 8 by 8, yet the image read back keeps the first size, 128 wide.
        // Scaled twice up, the red pixel at (0, 16) covers (0..1, 32..33), so (1, 33) reads red.
        res.load("sheet", 128, 64);
        res.load("sheet", 8, 8);
        BufferedImage loaded = res.getImage("sheet");
        assertEquals(128, loaded.getWidth());
        assertEquals(Color.RED.getRGB(), loaded.getRGB(1, 33));

        BufferedImage[] tiles = SM.getArrayImage(sheet, 16, 16);
        // Tile 0 holds no drawn pixel and reads 0; (0, 16) and (48, 16) are top-left corners of 16
        // by 16 tiles, expected as tiles 5 and 8.
        assertEquals(9, tiles.length);
        assertEquals(0, tiles[0].getRGB(0, 0));
        assertEquals(Color.RED.getRGB(), tiles[5].getRGB(0, 0));
        assertEquals(Color.BLUE.getRGB(), tiles[8].getRGB(0, 0));
    }
}
