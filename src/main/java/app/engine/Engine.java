package app.engine;

import java.awt.Graphics2D;

/**
 * Base for everything MainPanel drives: update runs in fixed steps, paint once per frame. The key
 * type is Keyboard.PRESSED or Keyboard.RELEASED.
 */
public abstract class Engine {

    // Инициализация экрана, выполняется один раз
    public abstract void init();

    // Отрисовка экрана
    public abstract void paint(Graphics2D g);

    // Обновление экрана
    public abstract void update();

    // Обработка нажатий на клавиши клавиатуры
    public abstract void keyLst(int key, int type);

    // Обработка нажатий кнопок мыши
    public abstract void mouseLst(int key, int type);

    // Обработка вращения колеса манипуляторя
    public void wheelMouse(int r) {
    }
}
