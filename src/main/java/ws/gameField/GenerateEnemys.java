/*
 * Spawns enemies on a jittered timer by cloning a random template id in the range min to max, and
 * widens that range and shortens the timer as kills mount.
 */
package ws.gameField;

import app.util.SM;

import ws.enemy.Enemy;

public class GenerateEnemys {
	long timeDelay;
	
	int sleep, sleepNorm;
	
	GameField gameField;
	
	

	public GenerateEnemys(GameField gameField) {
		this.gameField = gameField;
		timeDelay = System.currentTimeMillis();		
		sleepNorm = 2_000; // 2sec
		sleep = sleepNorm;
	}
	
	int max = 3;
	int min = 1;
	
	public void update() {
		if (System.currentTimeMillis()-timeDelay > sleep) {
			timeDelay = System.currentTimeMillis();
			// With sleepNorm at 2000, the next wait falls between 1000 and 3000 ms.
			sleep = SM.random(sleepNorm/2, sleepNorm+sleepNorm/2);
			int r = SM.random(min, max);
			gameField.enemyPool.add(Enemy.enemyes.get(r).clone());
		}
	}


	public void deathEnemy(int deathEnemyNow) {
		
		// max reaches 21 at the 180th kill; after that, min stays at 21 and only max and a slower
		// timer cut keep growing.
		if (max > 20) {
			min = 21;
						
			/* усложнение врагов и уменьшение таймера спавна */
			if ((deathEnemyNow%10)==0) {max++;}			
			if (max > Enemy.MAX_ENEMY) max = Enemy.MAX_ENEMY;
			
			if ((deathEnemyNow%15)==0) {
				sleepNorm -= 50;
				if (sleepNorm<300) sleepNorm = 300;
			}			
			return;
		}
		
		/* усложнение врагов и уменьшение таймера спавна */
		if ((deathEnemyNow%10)==0) {
			max++;min++;
			if (max > Enemy.MAX_ENEMY) max = Enemy.MAX_ENEMY;
			if (min > Enemy.MAX_ENEMY-3) min = Enemy.MAX_ENEMY-3;
		}
		if ((deathEnemyNow%15)==0) {
			sleepNorm -= 100;
			if (sleepNorm<300) sleepNorm = 300;
		}
	}

	
}
