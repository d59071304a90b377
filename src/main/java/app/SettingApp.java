package app;

/**
 * MainPanel.doLayout overwrites WIDTH and HEIGHT with the panel's actual size.
 */
public class SettingApp {

    // Ширина экрана
    public static int WIDTH = 400,
    // Высота экрана
    HEIGHT = 700;
    // Заголовок окна
    public static String TITLE = "WShooter";
    // Отображение FPS
    public static boolean VISIBLE_FPS = true,
    // Сглаживание экрана
    ANTIALIASING = false;

    public static void init() {
    }
}
