/*
 * Shows the final kill count centred on screen, with a button back to the menu.
 */
package ws.gameOver;

import app.SettingApp;
import app.engine.Screen;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import ws.gameField.GameField;
import ws.menu.MenuScreen;

public class GameOverScreen extends Screen {
	
	String strInfoDeathEnemy;

	@Override
	public void init() {		
		// The count is read before GameField.gameField is cleared; clearing it ends the run, so
		// the menu no longer offers to continue.
		strInfoDeathEnemy = "Всего убито врагов: " + GameField.gameField.enemyPool.deathEnemy;
		
		GameField.gameField = null;
		
		JButton backMenu = panelGUI.newButton("В меню");	
		
		backMenu.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				game.setScreen(new MenuScreen());	
			}
		});		
	}
	
	@Override
	public void paint(Graphics2D g) {
		g.setColor(new Color(200, 200, 200));
		// x centres the text: half the screen width minus half its measured width.
		g.drawString(strInfoDeathEnemy, 
				(int) (SettingApp.WIDTH/2 - g.getFontMetrics().getStringBounds(strInfoDeathEnemy, g).getWidth()/2), 
				SettingApp.HEIGHT/2);
	}

	@Override
	public void update() {

	}

	@Override
	public void keyLst(int key, int type) {

	}

	@Override
	public void mouseLst(int e, int type) {
		
	}	
}
