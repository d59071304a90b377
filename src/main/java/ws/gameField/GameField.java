package ws.gameField;

import java.awt.Graphics2D;

import ws.enemy.EnemyPool;
import ws.explosion.ExplosionSys;
import ws.player.Player;

/**
 * One game: the player, the enemies, their spawner and the explosions. gameField is the game in
 * progress, null when there is none.
 */
public class GameField {

    public static GameField gameField;

    public GameScreen gameScreen;
    public Player player;
    public EnemyPool enemyPool;
    GenerateEnemys generateEnemys;

    public GameField(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
        enemyPool = new EnemyPool(this);
        player = new Player(this);
        generateEnemys = new GenerateEnemys(this);
    }

    // Hands the kill count on to the player's upgrades and the spawner.
    public void deathEnemy(int deathEnemy) {
        player.deathEnemy(deathEnemy);
        generateEnemys.deathEnemy(deathEnemy);
    }

    public void update() {
        player.update();
        generateEnemys.update();
        enemyPool.update();
        ExplosionSys.update();
    }

    public void paint(Graphics2D g) {
        enemyPool.paint(g);
        player.paint(g);
        ExplosionSys.paint(g);
    }
}
