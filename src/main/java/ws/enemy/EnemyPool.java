package ws.enemy;

import java.awt.Graphics2D;
import java.util.ArrayList;

import ws.gameField.GameField;
import ws.player.Bullet;

/**
 * The live enemies of a game and its kill count. Loops run from the end, so an enemy that leaves
 * the list during its own step skips no other.
 */
public class EnemyPool {

    public int deathEnemy;
    public ArrayList<Enemy> enemies = new ArrayList<Enemy>();
    GameField gameField;

    public EnemyPool(GameField gameField) {
        this.gameField = gameField;
    }

    public void add(Enemy enemy) {
        enemies.add(enemy);
    }

    public void remove(Enemy enemy) {
        enemies.remove(enemy);
    }

    public void update() {
        ArrayList<Bullet> bullets = gameField.player.bullets;
        for (int i = enemies.size() - 1; i >= 0; i--) {
            Enemy enemy = enemies.get(i);
            enemy.update();
            enemy.collisionPlayer(this);
            // A bullet that meets the enemy is spent, until the enemy dies.
            for (int j = bullets.size() - 1; j >= 0 && enemy.health > 0; j--) {
                Bullet bullet = bullets.get(j);
                if (enemy.collisionBody(bullet)) {
                    bullets.remove(j);
                    enemy.removeHealth(bullet.damage, this);
                }
            }
            enemy.remove(enemies);
        }
    }

    public void paint(Graphics2D g) {
        for (Enemy enemy : enemies) {
            enemy.paint(g);
        }
    }
}
