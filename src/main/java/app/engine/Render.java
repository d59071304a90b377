/*
 * Base for engine parts that only draw and update, ignoring init and input.
 */
package app.engine;

public abstract class Render extends Engine {

    @Override
    public void init() {

    }

    @Override
    public void keyLst(int key, int type) {

    }

    @Override
    public void mouseLst(int key, int type) {

    }

    
}
