package ws.obj;

import app.util.SM;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * A round body: x and y are its centre, r its radius. Player, Enemy and Bullet build on it.
 */
public class Body {

    /**
     * How health is drawn: 1 a bar above the body, 2 a circle around it. The settings screen sets
     * both, and its alpha slider runs from 50 to 255.
     */
    public static int TYPE_DRAW_HEALTH = 1;
    public static int ALPHA_COLOR_HEATH = 200;

    public int x, y, r;
    public int speed;
    public int health, healthMax;
    public int damage;
    public Color color;

    /**
     * After a hit the body takes no damage for timeExpectationInvulnerable ms.
     */
    public boolean invulnerable;
    public int timeExpectationInvulnerable;
    long timeInvulnerable;

    public void paint(Graphics2D g) {
        g.setColor(color);
        g.fillOval(x - r, y - r, r * 2, r * 2);
    }

    // While invulnerable the body is drawn half transparent.
    public void update() {
        color = SM.serA(color, invulnerable ? 100 : 255);
    }

    /**
     * Returns true when this hit leaves no health. An invulnerable body takes no damage.
     */
    public boolean removeHealth(int amount) {
        if (invulnerable) return false;
        health -= amount;
        invulnerable = true;
        timeInvulnerable = System.currentTimeMillis();
        return health <= 0;
    }

    public void updateInvulnerable() {
        if (invulnerable && System.currentTimeMillis() - timeInvulnerable >= timeExpectationInvulnerable) {
            invulnerable = false;
        }
    }

    public boolean collisionBody(Body b) {
        int dx = x - b.x, dy = y - b.y, rr = r + b.r;
        return dx * dx + dy * dy < rr * rr;
    }

    public void drawHealth(Graphics2D g) {
        int left = Math.max(health, 0);
        g.setColor(new Color(255, 0, 0, ALPHA_COLOR_HEATH));
        if (TYPE_DRAW_HEALTH == 1) {
            g.fillRect(x - r, y - r - 7, r * 2 * left / healthMax, 4);
        } else if (TYPE_DRAW_HEALTH == 2) {
            Stroke stroke = g.getStroke();
            g.setStroke(new BasicStroke(3));
            g.drawArc(x - r - 4, y - r - 4, r * 2 + 8, r * 2 + 8, 90, 360 * left / healthMax);
            g.setStroke(stroke);
        }
    }
}
