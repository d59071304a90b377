package ws.setting;

import app.SettingApp;

import java.awt.Color;

import ws.enemy.Enemy;
import ws.player.Player;

/**
 * The preview on the settings screen: an enemy body, painted with its health, in the player's
 * colour beside the colour sliders. Its health runs down and refills, so the chosen health
 * drawing shows on it.
 */
public class EnemyDemo extends Enemy {

    public EnemyDemo() {
        r = 20;
        x = SettingApp.WIDTH - 50;
        y = SettingApp.HEIGHT * 3 / 4;
        healthMax = 100;
        health = healthMax;
        color = new Color(Player.REDC, Player.GREENC, Player.BLUEC);
    }

    @Override
    public void update() {
        health = health > 0 ? health - 1 : healthMax;
    }
}
