package ws.enemy;

import app.SettingApp;
import app.util.SM;

/**
 * Moves its enemy one step down the screen. Type 1 goes straight down, type 2 zigzags between the
 * side edges on its way down.
 */
public class PathEnemy {

    Enemy enemy;
    public int type;
    int direction = SM.randomBoolean() ? 1 : -1;

    public PathEnemy(Enemy enemy, int type) {
        this.enemy = enemy;
        this.type = type;
    }

    public void update() {
        enemy.y += enemy.speed;
        if (type == 2) {
            enemy.x += direction * enemy.speed;
            if (enemy.x - enemy.r < 0) direction = 1;
            if (enemy.x + enemy.r > SettingApp.WIDTH) direction = -1;
        }
    }
}
