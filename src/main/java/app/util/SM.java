package app.util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Random;

import com.badlogic.gdx.math.RandomXS128;

import javax.imageio.ImageIO;

public class SM {

    /*
          RANDOM

        Генератор псевдослучайных числе, 
        на основе Random Xorshift IL128.
     */
    public static Random random = new RandomXS128();

    // Генерирует случайное число в определённом диапазоне 
    public static int random(int range) {
        // Inclusive: random(3) yields 0 to 3. range must be at least 0, since nextInt rejects a
        // bound of 0 or less.
        return random.nextInt(range + 1);
    }

    // Генерирует случайное число в определённом диапазоне 
    public static int random(int start, int end) {
        // Inclusive at both ends: random(2, 4) yields 2, 3 or 4. end must not be below start.
        return start + random.nextInt(end - start + 1);
    }

    // Генерирует случайное число в определённом диапазоне 
    public static long random(long range) {
        // Unlike the int versions, the upper bound is excluded: the result lies in [0, range).
        return (long) (random.nextDouble() * range);
    }

    // Генерирует случайное число в определённом диапазоне 
    public static long random(long start, long end) {
        // The result lies in [start, end).
        return start + (long) (random.nextDouble() * (end - start));
    }

    // Генерирует случайное логическое значение
    public static boolean randomBoolean() {
        return random.nextBoolean();
    }

    // Генерирует случайное число в определённом диапазоне 
    public static float random() {
        return random.nextFloat();
    }

    // Генерирует случайное число в определённом диапазоне 
    public static float random(float range) {
        return random.nextFloat() * range;
    }

    // Генерирует случайное число в определённом диапазоне 
    public static float random(float start, float end) {
        // The result lies in [start, end). The end is excluded.
        return start + random.nextFloat() * (end - start);
    }

    // Генерирует случайное число в определённом диапазоне, используюя зерно
    public static int random(int seed, int min, int max) {
        // Uses a fresh Random per call, so the same seed, min and max always give the same number,
        // and the shared generator is not advanced.
        return min + new Random(seed).nextInt(max - min + 1);
    }

    /*
          IMAGE

        Набор методов позволяющий загружать и изменять 
        изображения, находящиеся в папке /resources/
     */
    
    // Меняет прозрачность изображения
    public static synchronized BufferedImage setAlphaImage(BufferedImage image, int alpha) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixel = image.getRGB(0, 0, w, h, null, 0, w);
        // alpha must be 0 to 255, since only the top byte is replaced. For example, 128 gives
        // 0x80000000 OR the original RGB. 256 shifts out to 0, which is fully transparent.
        int destAlpha = alpha << 24;
        for (int i = 0; i < pixel.length; i++) {
            pixel[i] = destAlpha | (pixel[i] & 0xFFFFFF);
        }
        BufferedImage result = new BufferedImage(w, h,
                BufferedImage.TYPE_INT_ARGB);
        System.out.println("W: " + w + " H: " + h + " Len: " + pixel.length);
        result.setRGB(0, 0, w, h, pixel, 0, w);
        return result;
    }
    
    // Загружает BufferedImage из файла .png 
    public static BufferedImage imgFile(String path) {
        BufferedImage d = null;
        try (FileInputStream f = new FileInputStream(path)) {
            // Returns null when the file cannot be opened or read, so callers must check.
            d = ImageIO.read(f);
        } catch (IOException ioe) {
            System.out.println("Не нашло \"" + path + "\" Error: " + ioe);
        }
        return d;
    }
    
    // Изменяет размер BufferedImage
    public static BufferedImage resize(BufferedImage im, int w, int h) {
        // The result keeps the source image type. A TYPE_CUSTOM source is rejected by the
        // BufferedImage constructor.
        BufferedImage result = new BufferedImage(w, h, im.getType());
        Graphics2D g = result.createGraphics();
        g.drawImage(im, 0, 0, w, h, null);
        g.dispose();
        return result;
    }
    // Разбивает на несколько изображений
    public static BufferedImage[] getArrayImage(BufferedImage im, int wT, int hT) {
        int wI = im.getWidth(), hI = im.getHeight();
        int kolXT = wI / wT,
                kolYT = hI / hT;
        // Slot 0 is a blank transparent tile, and cut tiles start at 1, row by row. A 64x32 sheet
        // with 16x16 tiles gives 4*2 tiles and an array of length 9. Leftover edge pixels are
        // skipped.
        BufferedImage img[] = new BufferedImage[kolXT * kolYT + 1];
        int xT = 0, yT = 0;
        img[0] = getImageNull(wT, hT);
        for (int i = 1; i < img.length; i++) {
            img[i] = im.getSubimage(xT, yT, wT, hT);
            xT += wT;
            // Wraps to the next row once another tile would not fit horizontally.
            if (xT > wI - wT) {
                xT = 0;
                yT += hT;
            }
        }
        return img;
    }
    // Разбивает на несколько изображений
    public static BufferedImage[] getArryaImage(String path, int wT, int hT) {
        return getArrayImage(imgFile(path), wT, hT);
    }
    // Создание пустого изображения 
    private static BufferedImage getImageNull(int w, int h) {

        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = (Graphics2D) im.getGraphics();
        g.setColor(new Color(255, 255, 255, 0));
        g.fillRect(0, 0, im.getWidth(), im.getHeight());

        return im;
    }

    /*
          Color
            
        Набор методов для быстрой работы с цветами класса Color
     */
    
    public static Color set(int r, int g, int b, int a) {
        return new Color(r, g, b, a);
    }

    /**
     * Each ser helper returns a new Color with one channel replaced. Values outside 0 to 255 throw
     * IllegalArgumentException.
     */
    public static Color serR(Color c, int r) {
        return set(r, c.getGreen(), c.getBlue(), c.getAlpha());
    }

    public static Color serG(Color c, int g) {
        return set(c.getRed(), g, c.getBlue(), c.getAlpha());
    }

    public static Color serB(Color c, int b) {
        return set(c.getRed(), c.getGreen(), b, c.getAlpha());
    }

    public static Color serA(Color c, int a) {
        return set(c.getRed(), c.getGreen(), c.getBlue(), a);
    }
}
