/*
 * Shared GUI sizes and colours; the panel dimension is read from SettingApp once, when this class
 * loads, so later window resizes do not change it.
 */
package app.engine;

import app.SettingApp;

import java.awt.Color;
import java.awt.Dimension;

public class SettingEngine {
   public static final Dimension DIMENSION_WPANEL = new Dimension(SettingApp.WIDTH, SettingApp.HEIGHT);
   public static int alphaColorGUI = 10;
   public static final Color colorGUI = new Color(255,255,255,170);
   public static final Color colorNULL = new Color(0,0,0,0);
   public static int WIDTH_BUTTON = 200,
                     HEIGHT_BUTTON = 25;
}
