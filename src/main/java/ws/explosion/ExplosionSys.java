package ws.explosion;

import java.awt.Graphics2D;
import java.util.ArrayList;

/**
 * The running explosions, updated and painted by the game field until each is over.
 */
public class ExplosionSys {

    public static ArrayList<Explosion> explosions = new ArrayList<Explosion>();

    public static void update() {
        for (int i = explosions.size() - 1; i >= 0; i--) {
            if (explosions.get(i).update()) explosions.remove(i);
        }
    }

    public static void paint(Graphics2D g) {
        for (Explosion explosion : explosions) {
            explosion.paint(g);
        }
    }
}
