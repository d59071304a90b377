/*
 * Builds the settings screen from Swing controls whose listeners write straight into static
 * fields, so each choice takes effect at once with no apply step. Antialiasing and FPS display go
 * to SettingApp, health style and alpha go to Body, and the player's color channels go to Player.
 * The graphics and health controls start from the same statics they write. The color sliders start
 * from the shared enemyDemo, which update() and paint() drive every frame as a live preview. The
 * back button returns to a new menu screen.
 */
package ws.setting;

import app.SettingApp;
import app.engine.Screen;
import app.engine.SettingEngine;
import app.util.SM;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ws.menu.MenuScreen;
import ws.obj.Body;
import ws.player.Player;

public class SettingScreen extends Screen
{
	/**
	 * One static instance is shared by every SettingScreen, so its color persists between visits
	 * and the color sliders start from it rather than from Player's channels.
	 */
	public final static EnemyDemo enemyDemo = new EnemyDemo();  

	public void init()
	{
		panelGUI.newLabel("Настройки графики");
		
		
		/*
		 * Сглаживание
		 */
		JCheckBox checkAntialising = new JCheckBox("Сглаживание", SettingApp.ANTIALIASING);
		checkAntialising.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON, SettingEngine.HEIGHT_BUTTON));
		checkAntialising.setBackground(SettingEngine.colorNULL);
		checkAntialising.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Reads the box's state instead of toggling, so the static always matches what is
				// shown.
				SettingApp.ANTIALIASING = checkAntialising.isSelected();
			}
		});
		panelGUI.add(checkAntialising);

		
		/*
		 * FPS
		 */
		JCheckBox checkVisibleFPS = new JCheckBox("Отображение FPS", SettingApp.VISIBLE_FPS);
		checkVisibleFPS.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON, SettingEngine.HEIGHT_BUTTON));
		checkVisibleFPS.setBackground(SettingEngine.colorNULL);
		checkVisibleFPS.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				SettingApp.VISIBLE_FPS = checkVisibleFPS.isSelected();
			}
		});
		panelGUI.add(checkVisibleFPS);
		
		
		/*
		 * Жизни
		 */
		panelGUI.newLabel("Отображения жизней");
		
		/*
		 * Тип Жизней
		 */
		panelGUI.newLabelInfo("Тип жизней:");
		JRadioButton arc = new JRadioButton("Круг");
		arc.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON, SettingEngine.HEIGHT_BUTTON));
		arc.setBackground(SettingEngine.colorNULL);
		arc.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// 2 selects the circle style and 1 the rectangle style of health display.
				Body.TYPE_DRAW_HEALTH = 2;
			}
		});
		panelGUI.add(arc);
		
		JRadioButton rect = new JRadioButton("Прямоугольник");
		rect.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON, SettingEngine.HEIGHT_BUTTON));
		rect.setBackground(SettingEngine.colorNULL);
		rect.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Body.TYPE_DRAW_HEALTH = 1;
			}
		});
		panelGUI.add(rect);
		
		/*
		 *  выбрать тип жизней
		 */
		if(2 == Body.TYPE_DRAW_HEALTH)
		{
			arc.setSelected(true);
		}
		else if(1 ==  Body.TYPE_DRAW_HEALTH)
		{
			rect.setSelected(true);
		}
		else
		{
			// Any other stored value shows the rectangle as selected without changing
			// TYPE_DRAW_HEALTH, which changes only when a button is clicked.
			rect.setSelected(true);
		}
		// Grouping makes the two buttons mutually exclusive; only one of them was selected above,
		// so grouping afterwards causes no conflict.
		ButtonGroup bg = new ButtonGroup();
		bg.add(arc);
		bg.add(rect);
		
		/*
		 * Прозрачность
		 */
		panelGUI.newLabelInfo("Прозрачность жизней:");
		// Alpha cannot be set below 50, and a stored value outside 50..255 makes the constructor
		// throw.
		final JSlider slid = new JSlider(JSlider.HORIZONTAL, 50, 255, Body.ALPHA_COLOR_HEATH);
		slid.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON, SettingEngine.HEIGHT_BUTTON));
		slid.setBackground(SettingEngine.colorNULL);
		slid.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				// ChangeListener fires on every drag step, not only on release, so the alpha
				// updates while the slider moves.
				Body.ALPHA_COLOR_HEATH = slid.getValue();
			}
		});
		panelGUI.add(slid);
		
		
		/*
		 * Цвет игрока
		 */
		panelGUI.newLabel("Цвет игрока");
		
		panelGUI.newLabelInfo("RED");
		// These sliders cannot receive an out-of-range start value, because Color channels already
		// lie in 0..255.
		final JSlider sliderRed = new JSlider(0, 255, enemyDemo.color.getRed());
		sliderRed.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON, SettingEngine.HEIGHT_BUTTON));
		sliderRed.setBackground(SettingEngine.colorNULL);
		sliderRed.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				// Updates Player's shared channel and the preview color together, so the preview
				// shows the color the player will use.
				Player.REDC = sliderRed.getValue();
				enemyDemo.color = SM.serR(enemyDemo.color, sliderRed.getValue());
			}
		});
		panelGUI.add(sliderRed);
		
		panelGUI.newLabelInfo("GREEN");
		final JSlider sliderGreen = new JSlider(0, 255, enemyDemo.color.getGreen());
		sliderGreen.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON, SettingEngine.HEIGHT_BUTTON));
		sliderGreen.setBackground(SettingEngine.colorNULL);
		sliderGreen.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				Player.GREENC = sliderGreen.getValue();
				enemyDemo.color = SM.serG(enemyDemo.color, sliderGreen.getValue());
			}
		});
		panelGUI.add(sliderGreen);
		
		panelGUI.newLabelInfo("BLUE");
		final JSlider sliderBlue = new JSlider(0, 255, enemyDemo.color.getBlue());
		sliderBlue.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON, SettingEngine.HEIGHT_BUTTON));
		sliderBlue.setBackground(SettingEngine.colorNULL);
		sliderBlue.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				Player.BLUEC = sliderBlue.getValue();
				enemyDemo.color = SM.serB(enemyDemo.color, sliderBlue.getValue());
			}
		});
		panelGUI.add(sliderBlue);
		
		

		JButton back = panelGUI.newButton("Назад");
		back.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Nothing is saved on leaving, because every control has already written its
				// static.
				game.setScreen(new MenuScreen());
			}
		});
	}

	public void paint(Graphics2D g)
	{
		enemyDemo.paint(g);
	}

	public void update()
	{
		// Frames only drive the preview; the controls act through their own listeners.
		enemyDemo.update();
	}

	/**
	 * No key or mouse input is handled here; all interaction goes through the Swing controls.
	 */
	public void keyLst(int key, int type)
	{

	}

	public void mouseLst(int key, int type)
	{

	}
}
