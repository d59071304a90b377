package ws.explosion;

import app.util.SM;

import java.awt.Color;
import java.awt.Graphics2D;

import ws.enemy.Enemy;

/**
 * The burst of a killed enemy: a disc in its colour that grows and fades out over TIME steps.
 */
public class Explosion {

    static final int TIME = 30;

    int x, y, r, time;
    Color color;

    public Explosion(Enemy enemy) {
        x = enemy.x;
        y = enemy.y;
        r = enemy.r;
        color = enemy.color;
    }

    // Returns true once the burst is over.
    public boolean update() {
        return ++time >= TIME;
    }

    public void paint(Graphics2D g) {
        int size = r + r * time / TIME;
        g.setColor(SM.serA(color, 255 - 255 * time / TIME));
        g.fillOval(x - size, y - size, size * 2, size * 2);
    }
}
