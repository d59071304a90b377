/*
 * Plays a game through the real menu and listeners: each test starts the program, clicks the
 * new-game button, then drives the field with game.update, synthetic key and mouse events and
 * direct edits of the player, enemies and spawner. GameField.gameField and ExplosionSys.explosions
 * are static and outlive a test, so tests that count on them set them first.
 */
package ws.gameField;

import static app.StartTest.*;
import static org.junit.jupiter.api.Assertions.*;

import app.engine.Game;
import app.window.MainPanel;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ws.enemy.Enemy;
import ws.explosion.ExplosionSys;
import ws.gameOver.GameOverScreen;
import ws.menu.MenuScreen;
import ws.obj.Body;
import ws.player.Player;

class GameTest {

    Game game;
    GameField field;
    Player player;

    @BeforeEach
    void newGame() {
        game = start();
        click(game, "Новая игра");
        field = GameField.gameField;
        player = field.player;
    }

    void key(int code, int id) {
        MainPanel panel = game.mainPanel;
        panel.getKeyListeners()[0].keyPressed(new KeyEvent(panel, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    Enemy enemyAt(int x, int y) {
        Enemy enemy = Enemy.e1.clone();
        enemy.x = x;
        enemy.y = y;
        field.enemyPool.add(enemy);
        return enemy;
    }

    @Test
    void newGameSpawnsEnemiesThatMoveDown() {
        assertTrue(game.getScreen() instanceof GameScreen);
        assertTrue(player.y > 600);
        // With no delay the spawner adds an enemy on the next update; after that, each update
        // moves the enemy down by its speed, as PathEnemy steps it.
        field.generateEnemys.timeDelay = 0;
        game.update();
        Enemy enemy = field.enemyPool.enemies.get(0);
        assertTrue(enemy.id >= 1 && enemy.id <= 3);
        int y = enemy.y;
        game.update();
        assertEquals(y + enemy.speed, enemy.y);
    }

    @Test
    void keysMoveThePlayer() throws Exception {
        int x = player.x;
        key(KeyEvent.VK_D, KeyEvent.KEY_PRESSED);
        game.update();
        assertEquals(x + player.speed, player.x);
        key(KeyEvent.VK_W, KeyEvent.KEY_PRESSED);
        // With W held and the player already at the top edge, y = r, the update must leave it at r
        // rather than above.
        player.y = player.r;
        Thread.sleep(25);
        game.update();
        assertEquals(player.r, player.y);
    }

    @Test
    void heldButtonFiresAndKillsAreCounted() {
        MainPanel panel = game.mainPanel;
        panel.getMouseListeners()[0].mousePressed(
                new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, false, MouseEvent.BUTTON1));
        // Starting at 9 kills, one kill makes 10, which GameField passes to the player and the
        // spawner; bullet damage and the spawner minimum are expected to reach 2. The static
        // explosion list is cleared, so only this kill's burst counts.
        field.enemyPool.deathEnemy = 9;
        Enemy enemy = enemyAt(player.x, player.y - 100);
        enemy.health = 1;
        enemy.speed = 0;
        ExplosionSys.explosions.clear();
        // Twelve updates are expected to let a bullet from the held button cross the 100 pixels
        // and kill the still enemy.
        for (int i = 0; i < 12; i++) game.update();
        assertTrue(field.enemyPool.enemies.isEmpty());
        assertEquals(10, field.enemyPool.deathEnemy);
        assertEquals(1, ExplosionSys.explosions.size());
        assertEquals(2, player.damageBullet);
        assertEquals(2, field.generateEnemys.min);
    }

    @Test
    void touchHurtsBothOnceWhileInvulnerable() {
        Enemy enemy = enemyAt(player.x, player.y);
        enemy.speed = 0;
        game.update();
        // Overlapping over two updates, each body loses only one hit, since removeHealth leaves it
        // invulnerable.
        assertEquals(enemy.healthMax - player.damage, enemy.health);
        game.update();
        assertEquals(player.healthMax - enemy.damage, player.health);
    }

    @Test
    void deathOpensGameOverAndEndsTheGame() throws Exception {
        field.enemyPool.deathEnemy = 7;
        player.health = 1;
        enemyAt(player.x, player.y);
        game.update();
        assertTrue(game.getScreen() instanceof GameOverScreen);
        // The kill-count text is private and read by reflection; back in the menu no continue
        // button shows, so death ended the game.
        var text = GameOverScreen.class.getDeclaredField("strInfoDeathEnemy");
        text.setAccessible(true);
        assertEquals("Всего убито врагов: 7", text.get(game.getScreen()));
        click(game, "В меню");
        assertEquals("Новая игра,Настройки,Выход", buttons(game));
    }

    @Test
    void escapePausesAndContinueResumes() {
        Enemy enemy = enemyAt(100, 100);
        key(KeyEvent.VK_ESCAPE, KeyEvent.KEY_PRESSED);
        assertTrue(game.getScreen() instanceof MenuScreen);
        // While the menu shows, updates do not reach the field and the enemy stays at 100;
        // continue brings back the same field and screen, and the enemy moves on.
        game.update();
        assertEquals(100, enemy.y);
        click(game, "Продолжить");
        assertSame(field, GameField.gameField);
        assertSame(field.gameScreen, game.getScreen());
        game.update();
        assertEquals(100 + enemy.speed, enemy.y);
    }

    @Test
    void bodyTakesNoDamageWhileInvulnerable() throws Exception {
        Body body = new Body();
        body.health = 3;
        body.timeExpectationInvulnerable = 30;
        // 3 - 2 leaves 1 and returns false; the 5 falls inside the 30 ms window and is ignored.
        // After 40 ms the window has ended, and 1 more damage reaches 0, so removeHealth returns
        // true.
        assertFalse(body.removeHealth(2));
        assertFalse(body.removeHealth(5));
        body.updateInvulnerable();
        assertEquals(1, body.health);
        Thread.sleep(40);
        body.updateInvulnerable();
        assertTrue(body.removeHealth(1));
    }

    @Test
    void playerUpgradesByKillCount() {
        player.health = 50;
        player.deathEnemy(7);
        assertEquals(50, player.health);
        player.deathEnemy(20);
        assertEquals(56, player.health);
        assertEquals(105, player.healthMax);
        assertEquals(2, player.damageBullet);
        assertEquals(11, player.r);
        assertEquals(7, player.speed);
        player.deathEnemy(50);
        assertEquals(8, player.speed);
        player.deathEnemy(401);
        assertEquals(2, player.rBullet);
    }

    @Test
    void spawnerGetsHarderWithKills() {
        GenerateEnemys gen = field.generateEnemys;
        // 10 kills raise min and max, and 15 cut the pause to 1900. At 30, min follows max to 21
        // while max steps to 22; at 40, max stays at 30.
        gen.deathEnemy(10);
        assertEquals(2, gen.min);
        assertEquals(4, gen.max);
        gen.deathEnemy(15);
        assertEquals(1900, gen.sleepNorm);
        gen.max = 21;
        gen.deathEnemy(30);
        assertEquals(21, gen.min);
        assertEquals(22, gen.max);
        assertEquals(1850, gen.sleepNorm);
        gen.max = 30;
        gen.deathEnemy(40);
        assertEquals(30, gen.max);
    }
}
