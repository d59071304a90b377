/*
 * Builds the main menu from panelGUI buttons: new game, a continue option shown only while a game
 * field exists, settings and exit. It also paints one line of text near the bottom.
 */
package ws.menu;

import app.SettingApp;
import app.engine.Screen;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import ws.gameField.GameField;
import ws.gameField.GameScreen;
import ws.setting.SettingScreen;

public class MenuScreen extends Screen {

	
	@Override
	public void init() {
		

		JButton newGame = panelGUI.newButton("<html><b>Новая игра</b></html>");
		
		newGame.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				game.setScreen(new GameScreen());		
			}
		});
		
		/* Если игра уже сузествует */
		if (GameField.gameField != null) {
			JButton continueGame = panelGUI.newButton("Продолжить");
			continueGame.addActionListener(new ActionListener() {		
				@Override
				public void actionPerformed(ActionEvent e) {
					game.setScreen(GameField.gameField.gameScreen);		
				}
			});
		}
		
		JButton settingGame = panelGUI.newButton("Настройки");
		settingGame.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				game.setScreen(new SettingScreen());		
			}
		});
		
		JButton exitGame = panelGUI.newButton("Выход");
		exitGame.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
	}

	@Override
	public void paint(Graphics2D g) {
		Font f = g.getFont(); // сохраняем выбраный шрифт		
		// Выбираем нужный нам шрифт и выставляем его 
		g.setFont(new Font("calibri", Font.PLAIN, 25));
		
		String strInfo = "Автор игры Sample";
		
		
		// Пишем на экран нашу инфу
		g.setColor(new Color(255, 100, 100));
		// Horizontal centring: x is half the screen width minus half the text width in the
		// 25-point font, and y sits 100 px above the bottom edge.
		g.drawString(strInfo, 
				SettingApp.WIDTH/2-g.getFontMetrics().stringWidth(strInfo)/2, 
				SettingApp.HEIGHT-100);
		
		// Восстанавливаем прежний шрифт
		g.setFont(f);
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
