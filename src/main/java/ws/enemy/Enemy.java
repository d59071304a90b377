/*
 * Defines thirty enemy kinds as prebuilt templates, each set up by chained setters and stored in a
 * shared map by id; live enemies are copies made with clone. Each tick, a live enemy moves along
 * its PathEnemy and then runs Body's update and its invulnerability timer. When a hit kills it, it
 * adds an explosion, counts the kill in the pool, reports the new total to the game field and
 * leaves the pool.
 */
package ws.enemy;

import app.SettingApp;
import app.util.SM;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.HashMap;

import ws.explosion.Explosion;
import ws.explosion.ExplosionSys;
import ws.gameField.GameField;
import ws.obj.Body;
import ws.player.Player;

public class Enemy extends Body {
	
	/**
	 * Equals the number of templates, e1 to e30, and the spawner caps its id range at this value.
	 */
	static public int MAX_ENEMY = 30;
	
	static public Color color1 = new Color(255, 10, 50);
	static public Color color2 = new Color(100, 200, 50);
	static public Color color3 = new Color(50, 10, 255);
	
	/**
	 * Template registry keyed by id; only the first enemy to call init with a given id is stored,
	 * so later clones never replace a template.
	 */
	public static HashMap<Integer, Enemy> enemyes = new HashMap<Integer, Enemy>();
	public int id;
	
	public PathEnemy pathEnemy;
	

	/**
	 * Through e21, each group of three shares radius and damage, and the third of each group uses
	 * path type 2; e22 to e30 pass a null color and so get a random one.
	 */
	public static Enemy e1 = new Enemy().init(1).health(5).damage(1).radius(10).color(color1).speed(5).path(1);
	public static Enemy e2 = new Enemy().init(2).health(10).damage(1).radius(10).color(color2).speed(6).path(1);
	public static Enemy e3 = new Enemy().init(3).health(15).damage(1).radius(10).color(color3).speed(2).path(2);
	
	public static Enemy e4 = new Enemy().init(4).health(20).damage(2).radius(15).color(color1).speed(5).path(1);
	public static Enemy e5 = new Enemy().init(5).health(25).damage(2).radius(15).color(color2).speed(6).path(1);
	public static Enemy e6 = new Enemy().init(6).health(30).damage(2).radius(15).color(color3).speed(3).path(2);
	
	public static Enemy e7 = new Enemy().init(7).health(35).damage(3).radius(20).color(color1).speed(5).path(1);
	public static Enemy e8 = new Enemy().init(8).health(40).damage(3).radius(20).color(color2).speed(6).path(1);
	public static Enemy e9 = new Enemy().init(9).health(45).damage(3).radius(20).color(color3).speed(4).path(2);
	
	public static Enemy e10 = new Enemy().init(10).health(50).damage(5).radius(25).color(color1).speed(5).path(1);
	public static Enemy e11 = new Enemy().init(11).health(60).damage(5).radius(25).color(color2).speed(6).path(1);
	public static Enemy e12 = new Enemy().init(12).health(70).damage(5).radius(25).color(color3).speed(5).path(2);
	
	public static Enemy e13 = new Enemy().init(13).health(80).damage(5).radius(30).color(color1).speed(5).path(1);
	public static Enemy e14 = new Enemy().init(14).health(90).damage(5).radius(30).color(color2).speed(6).path(1);
	public static Enemy e15 = new Enemy().init(15).health(100).damage(5).radius(30).color(color3).speed(5).path(2);
	
	public static Enemy e16 = new Enemy().init(16).health(110).damage(5).radius(35).color(color1).speed(5).path(1);
	public static Enemy e17 = new Enemy().init(17).health(120).damage(5).radius(35).color(color2).speed(6).path(1);
	public static Enemy e18 = new Enemy().init(18).health(130).damage(5).radius(35).color(color3).speed(6).path(2);
	
	public static Enemy e19 = new Enemy().init(19).health(140).damage(5).radius(40).color(color1).speed(5).path(1);
	public static Enemy e20 = new Enemy().init(20).health(150).damage(5).radius(40).color(color2).speed(7).path(1);
	public static Enemy e21 = new Enemy().init(21).health(160).damage(5).radius(40).color(color3).speed(6).path(2);
	
	
	public static Enemy e22 = new Enemy().init(22).health(170).damage(6).radius(51).color(null).speed(3).path(1);
	public static Enemy e23 = new Enemy().init(23).health(180).damage(6).radius(52).color(null).speed(3).path(1);
	public static Enemy e24 = new Enemy().init(24).health(190).damage(6).radius(53).color(null).speed(3).path(2);
	
	public static Enemy e25 = new Enemy().init(25).health(200).damage(7).radius(54).color(null).speed(4).path(1);
	public static Enemy e26 = new Enemy().init(26).health(210).damage(7).radius(55).color(null).speed(4).path(1);
	public static Enemy e27 = new Enemy().init(27).health(220).damage(7).radius(56).color(null).speed(5).path(2);
	
	public static Enemy e28 = new Enemy().init(28).health(230).damage(8).radius(57).color(null).speed(5).path(1);
	public static Enemy e29 = new Enemy().init(29).health(240).damage(8).radius(58).color(null).speed(5).path(1);
	public static Enemy e30 = new Enemy().init(30).health(250).damage(8).radius(59).color(null).speed(7).path(2);		
	
	public Enemy init(int id) {
		this.id = id;
		
		// Spawn x keeps the circle inside the width using the current r, so r must already be set
		// for that to hold, as clone arranges; y = -20 starts the enemy above the top edge.
		x = SM.random(r, SettingApp.WIDTH-r);
		y = -20;
		
		if (enemyes.get(id) == null)
			enemyes.put(id, this);
		
		invulnerable = false;
		timeExpectationInvulnerable = 20;
		
		return this;
	}

	public Enemy health(int health) {
		this.healthMax = health;
		this.health = health;
		return this;
	}
	
	public Enemy damage(int damage) {
		this.damage = damage;
		return this;
	}
	
	public Enemy color(Color color) {
		// A null color gives a random one, e.g. a green channel between 100 and 200; clone passes
		// the template's chosen color, so every clone of e22 shares e22's color.
		if (color != null)
			this.color = color;
		else
			this.color = new Color(SM.random(20, 230), SM.random(100, 200), SM.random(20, 230)); 
		return this;
	}
	
	public Enemy radius(int r) {
		this.r = r;
		return this;
	}
	
	public Enemy speed(int speed) {
		this.speed = speed;
		return this; 
	}

	public Enemy path(int type) {
		// Each call builds a fresh PathEnemy bound to this enemy, so a clone never shares path
		// state with its template.
		this.pathEnemy = new PathEnemy(this, type);
		return this;		
	}
	

	@Override
	public void paint(Graphics2D g) {
		super.paint(g);
		
		drawHealth(g);	
	}

	
	/**
	 * Death handling runs only when Body.removeHealth returns true, and the field receives the
	 * kill total after the increment.
	 */
	public void removeHealth(int damage, EnemyPool pool) {
		if (super.removeHealth(damage)) {
			ExplosionSys.explosions.add(new Explosion(this));		
			pool.deathEnemy++;
			
			if (GameField.gameField != null)
				GameField.gameField.deathEnemy(pool.deathEnemy);
			
			pool.remove(this);
		}
	}
	
	
	@Override
	public void update() {
		pathEnemy.update();
		
		super.update();		
		
		updateInvulnerable();		
	}

	
	/**
	 * Contact hurts both sides: the enemy takes the player's damage and may die and leave the
	 * pool, and the player still takes this enemy's damage.
	 */
	public void collisionPlayer(EnemyPool pool) {
		if (GameField.gameField == null) return;
		
		Player pl = GameField.gameField.player;
		
		if (collisionBody(pl)) {
			this.removeHealth(pl.damage, pool);
			pl.removeHealth(this.damage);
		}
	}

	public void remove(ArrayList<Enemy> enemies) {
		// Removal waits until y is eight radii past the bottom edge; for r = 10 that is y > HEIGHT
		// + 80.
		if (y-(r*2*2*2) > SettingApp.HEIGHT)
			enemies.remove(this);		
	}

	@Override
	public Enemy clone() {
		// Radius is applied before init so the new random x respects it; the copy takes the
		// template's max health, damage, color and path type.
		return new Enemy().radius(r).init(id).health(healthMax).damage(damage).color(color).path(this.pathEnemy.type).speed(speed);
	}
}
