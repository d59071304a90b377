/*
 * Models the player-controlled body. Each frame, update() advances the inherited body state,
 * invulnerability and the bullet list, then moves the body from held keys and rebuilds its color
 * from the static REDC, GREENC and BLUEC values. keyLst and mouseLst only set the keys flags and
 * isFire, which update later reads, so movement and firing follow the frame loop rather than event
 * timing. deathEnemy raises stats at kill-count milestones. removeHealth switches to the game-over
 * screen once the body dies. paint draws the body, then its health, then every bullet on top.
 */
package ws.player;

import app.SettingApp;
import app.util.SM;
import app.window.Keyboard;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import ws.gameField.GameField;
import ws.gameOver.GameOverScreen;
import ws.menu.MenuScreen;
import ws.obj.Body;

public class Player extends Body
{
	/**
	 * These are indices into keys, so they must stay distinct and within 0..3.
	 */
	public static int UP = 0;
	public static int DOWN = 1;
	public static int RIGHT = 2;
	public static int LEFT = 3;
	
	/**
	 * Color channels shared with SettingScreen's sliders; update() reads them every frame, so a
	 * slider change also recolors a player that already exists.
	 */
	public static int REDC = 0;
	public static int GREENC = 255;
	public static int BLUEC = 0;
	
	GameField gameField;
	/**
	 * Held state of W, S, D and A, indexed by UP, DOWN, RIGHT and LEFT; keyLst sets and clears it.
	 */
	boolean[] keys = new boolean[4];
	
	public int damageBullet;
	public int speedBullet; 
	public int rBullet;
	
	public ArrayList<Bullet> bullets;
	boolean isFire;
	/**
	 * Both timestamps start at 0, so the first shot and the first step are never delayed.
	 */
	long timeDelayFire;
	long timeDelayMoving;
	
	public Player(GameField gameField)
	{
		this.gameField = gameField;
		speed = 7;
		healthMax = 100;
		health = healthMax;
		r = 10; // размер тела игрока
		// x and y act as the centre, since moving() clamps them r away from each edge; with r = 10
		// the start is 10 left of mid-width and 40 above the bottom.
		x = SettingApp.WIDTH / 2 - r;
		y = SettingApp.HEIGHT-r*4;
		damage = 1;
		color = new Color(REDC, GREENC, BLUEC); // цвет игрока
		
		damageBullet = 1; // урон пули
		speedBullet = 10; // скорость покета 
		rBullet = 1; // размер покета
		
		
		bullets = new ArrayList<Bullet>();
		isFire = false;
		invulnerable = false;
		timeExpectationInvulnerable = 100;
	}
	
	public void paint(Graphics2D g)
	{
		super.paint(g);
		drawHealth(g);
		paintBullet(g);
	}

	// отображение покетов
	private void paintBullet(Graphics2D g)
	{
		for (int i = 0; i < bullets.size(); i++)
		{
			bullets.get(i).paint(g);
		}
	}
	
	public boolean removeHealth(int amount)
	{
		// Body reduces the health; only its death flag is used here, to switch to game over.
		boolean dead = super.removeHealth(amount);
		if(dead)
		{
			gameField.gameScreen.game.setScreen(new GameOverScreen());
		}
		return false;
	}
	
	public void update()
	{
		super.update();
		updateInvulnerable();
		updateBullet();
		
		moving();
		// Keeps the current alpha and replaces only the RGB channels.
		color = SM.set(REDC, GREENC, BLUEC, color.getAlpha());
	}
	
	// изменение параметров игрока в зависимости от количесва убитых врагов
	public void deathEnemy(int i)
	{
		// здоровье
		if(i % 5 == 0)
		{
			// Milestones stack: i = 100 matches 5, 10, 20 and 50, so one call gives +1 health, +1
			// bullet damage and speed, +1 radius with +5 max and current health, and +1 speed; i =
			// 0 also matches every branch.
			health++;
			if(health > healthMax) health = healthMax;
		}
		
		// пули
		if(i % 10 == 0)
		{
			damageBullet++;
			speedBullet++;
			if(speedBullet > 100) speedBullet = 100;
			if(damageBullet > 50) damageBullet = 50;
		}
		
		// размер игрока
		if(i % 20 == 0)
		{
			r++;
			healthMax += 5;
			health += 5;
			if(r > 30) r = 30;
			if(healthMax > 300) healthMax = 300;
			if(health > 300) health = 300;
		}
		
		// скорость игрока
		if(i % 50 == 0)
		{
			speed++;
			if(speed > 12) speed = 12;
		}
		
		if(i > 400)
		{
			// This assigns rather than increments, so every call past 400 kills leaves the radius
			// at 2.
			rBullet = 2;
		}
	}

	// обновление покетов
	private void updateBullet()
	{
		// Existing bullets advance before new ones spawn, so a fresh bullet is first drawn at its
		// spawn point. From the end, since a bullet leaves the list in its own update.
		for (int i = bullets.size() - 1; i >= 0; i--)
		{
			bullets.get(i).update();
		}
				
		// While the button is held, a volley fires only when more than 100 ms have passed. Volley
		// size follows enemyPool's kill count: above 250 gives three bullets, above 100 gives two,
		// and otherwise one.
		if(isFire && System.currentTimeMillis() - timeDelayFire > 100)
		{
			timeDelayFire = System.currentTimeMillis();
			if(gameField.enemyPool.deathEnemy > 250)
			{
				Bullet b1 = new Bullet(this);
				// With r = 10, the side bullets start 10 left and 10 right of where a Bullet built
				// from this player starts, and the third starts 10 above it.
				b1.x -= r;
				Bullet b2 = new Bullet(this);
				b2.x += r;
				Bullet b3 = new Bullet(this);
				b3.y -= r;
				bullets.add(b1);
				bullets.add(b2);
				bullets.add(b3);
			}
			else if(gameField.enemyPool.deathEnemy > 100)
			{
				Bullet b1 = new Bullet(this);
				// Half-radius offsets: with r = 10, that is 5 to each side.
				b1.x -= r/2;
				Bullet b2 = new Bullet(this);
				b2.x += r/2;
				bullets.add(b1);
				bullets.add(b2);
			}
			else
				bullets.add(new Bullet(this));
		}
	}
	
	// передвижение игрока
	private void moving()
	{
		// фикс для 50fps
		if(System.currentTimeMillis() - timeDelayMoving <= 20) return;
		// A step applies only after more than 20 ms, at most about 50 steps a second, so a faster
		// frame rate does not speed the player up.
		timeDelayMoving = System.currentTimeMillis();
		
		if(keys[LEFT])
		{
			// Opposite keys cancel out. Holding two axes moves speed along each, so diagonal steps
			// are longer than straight ones.
			x -= speed;
		}
		if(keys[RIGHT])
		{
			x += speed;
		}
		if(keys[UP])
		{
			y -= speed;
		}
		if(keys[DOWN])
		{
			y += speed;
		}
		
		// удержание игрока в пределах экрана
		if(x - r < 0) x = 0+r;
		// With r = 10 and y = 5, y becomes 10, so the body's edge rests on the top border.
		if(y - r < 0) y = 0+r;
		if(x + r > SettingApp.WIDTH) x = SettingApp.WIDTH-r;
		if(y + r > SettingApp.HEIGHT) y = SettingApp.HEIGHT-r;
	}
	
	// нажатие на клавиатуру
	public void keyLst(int key, int type)
	{
		// Presses set the flags that moving() reads, and releases clear them.
		if(key == KeyEvent.VK_W && type == Keyboard.PRESSED)
		{
			keys[UP] = true;
		}
		if(key == KeyEvent.VK_S && type == Keyboard.PRESSED)
		{
			keys[DOWN] = true;
		}
		if(key == KeyEvent.VK_A && type == Keyboard.PRESSED)
		{
			keys[LEFT] = true;
		}
		if(key == KeyEvent.VK_D && type == Keyboard.PRESSED)
		{
			keys[RIGHT] = true;
		}
		if(key == KeyEvent.VK_ESCAPE && type == Keyboard.PRESSED)
		{
			// Escape switches to the menu on press; its release is ignored.
			gameField.gameScreen.game.setScreen(new MenuScreen());
		}
		
		if(key == KeyEvent.VK_W && type == Keyboard.RELEASED)
		{
			keys[UP] = false;
		}
		if(key == KeyEvent.VK_S && type == Keyboard.RELEASED)
		{
			keys[DOWN] = false;
		}
		if(key == KeyEvent.VK_A && type == Keyboard.RELEASED)
		{
			keys[LEFT] = false;
		}
		if(key == KeyEvent.VK_D && type == Keyboard.RELEASED)
		{
			keys[RIGHT] = false;
		}
	}
	
	// нажатие на мышку
	public void mouseLst(int key, int type)
	{
		// Mouse events reuse Keyboard's PRESSED and RELEASED codes for type, and only the left
		// button controls firing.
		if(key == MouseEvent.BUTTON1 && type == Keyboard.PRESSED)
		{
			isFire = true;
		}
		if(key == MouseEvent.BUTTON1 && type == Keyboard.RELEASED)
		{
			isFire = false;
		}
	}
}
