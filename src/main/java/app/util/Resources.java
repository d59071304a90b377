package app.util;

import java.awt.image.BufferedImage;
import java.util.HashMap;

/*
    Класс загружает изображения по заданному пути из папки /resources/.
    
    Изображения заружаются в HashMap<String, BufferedImage>,
    где String является идентификатором.
    
 */
public class Resources {

    private HashMap<String, BufferedImage> imageResource;

    public Resources() {
        init();
    }

    /**
     * Replaces the map, dropping every image loaded so far.
     */
    public void init() {
        imageResource = new HashMap<>();
    }

    public void addImage(String id, BufferedImage im) {
        imageResource.put(id, im);
    }

    /**
     * Returns null for an id that was never added.
     */
    public BufferedImage getImage(String id) {
        return imageResource.get(id);
    }

    public String path = "./resources/texture/";

    /**
     * Loads once per name. A later call with another size keeps the first cached image. The file
     * must exist, because resize needs a non-null image.
     */
    public void load(String name, int w, int h) {
        if (imageResource.get(name) == null) {
            String nameFile = path + name + ".png";
            BufferedImage im = SM.resize(SM.imgFile(nameFile), w, h);
            imageResource.put(name, im);
        }
    }

}
