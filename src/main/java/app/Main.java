package app;

import app.window.MainFrame;
import app.window.MainPanel;

import ws.ManagerScreen;

public class Main {

    public static MainPanel panel;

    public static void main(String[] args) {
        // Инициализация настроек приложения
        SettingApp.init();

        // Создание главного окна
        MainFrame frame = new MainFrame();
        // The panel exists only after init. The game is added before setVisible, so the loop's
        // clock starts just before the first paint.
        frame.init();
        panel = frame.panel;

        // Добавление стартового экрана
        panel.addGame(new ManagerScreen(panel));

        // Показ окна
        frame.setVisible(true);
    }

}
